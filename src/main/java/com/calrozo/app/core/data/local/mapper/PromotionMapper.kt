/*
 * Converts a promotion API response into either a stored promotion entity or a promotion view
 * model, copying the shared title, text, image and note fields one for one. The mapper holds no
 * state, so its two methods can be called in any order and on the same response.
 */
package com.calrozo.app.core.data.local.mapper

import com.calrozo.app.core.data.local.model.promotion.PromotionEntity
import com.calrozo.app.pdp.data.api.response.FreeProductAvailableChangeSizeResponse
import com.calrozo.app.pdp.data.api.response.PromotionResponse
import com.calrozo.app.pdp.ui.model.ViewFreeProductAvailableChangeSize
import com.calrozo.app.pdp.ui.model.ViewPromotion

class PromotionMapper {

    /**
     * This mapping passes no size options and no cart item id to the entity, only the shared copy
     * and image fields.
     */
    fun mapPromotionResponseToEntity(promotionResponse: PromotionResponse): PromotionEntity =
        with(promotionResponse) {
            PromotionEntity(
                freeProductCampaignCode = freeProductCampaignCode,
                title = title,
                text = text,
                imageUrl = imageUrl,
                subTitle = subTitle,
                imageNote = imageNote,
                imageAlt = imageAlt,
                continueLabel = continueLabel,
                note = note
            )
        }

    fun mapPromotionResponseToModel(promotionResponse: PromotionResponse): ViewPromotion =
        with(promotionResponse) {
            // A null size list stays null rather than becoming empty, and each listed size keeps
            // its code, label and selected flag in the same order.
            ViewPromotion(
                freeProductCampaignCode = freeProductCampaignCode,
                title = title,
                text = text,
                imageUrl = imageUrl,
                subTitle = subTitle,
                imageNote = imageNote,
                imageAlt = imageAlt,
                continueLabel = continueLabel,
                note = note,
                freeProductAvailableChangeSizes = freeProductAvailableChangeSizes?.map { freeProduct: FreeProductAvailableChangeSizeResponse ->
                    ViewFreeProductAvailableChangeSize(
                        code = freeProduct.code,
                        label = freeProduct.label,
                        isSelected = freeProduct.isSelected
                    )
                },
                freeProductCartItemId = freeProductCartItemId
            )
        }
}
