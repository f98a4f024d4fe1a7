/*
 * Thin wrapper: it hands the promotion, fragment, product and size pairs, add-to-bag flag and
 * activity to PromotionPopupContent, then invokes the content it returns.
 */
package com.calrozo.app.outfit.ui

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.ui.model.ViewPromotion

/**
 * The free-product popup of the outfit bottom bar, with its size change.
 */
@Composable
internal fun SizeSelectionContent(
    promotion: ViewPromotion,
    fragment: OutfitFragment,
    listPairs: List<Pair<ViewProduct, ViewProductSize>>,
    isAddToBag: Boolean,
    activity: FragmentActivity
) {
    PromotionPopupContent(promotion, fragment, listPairs, isAddToBag, activity)()
}
