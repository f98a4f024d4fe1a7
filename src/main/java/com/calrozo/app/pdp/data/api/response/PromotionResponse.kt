/*
 * Describes a free-product promotion on top of the shared base response; the campaign code, title
 * and image URL are required, and every other field may be null.
 */
package com.calrozo.app.pdp.data.api.response

import com.calrozo.app.core.data.api.response.BaseResponseData

data class PromotionResponse(
    val freeProductCampaignCode: String,
    val title: String,
    val text: String?,
    val imageUrl: String,
    val subTitle: String?,
    val imageNote: String?,
    val imageAlt: String?,
    val continueLabel: String?,
    val note: String?,
    val freeProductAvailableChangeSizes:List<FreeProductAvailableChangeSizeResponse>?,
    val freeProductCartItemId: String?
) : BaseResponseData()
