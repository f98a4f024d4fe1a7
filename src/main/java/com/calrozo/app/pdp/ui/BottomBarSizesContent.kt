package com.calrozo.app.pdp.ui

import androidx.compose.runtime.Composable
import com.calrozo.app.core.ui.AppTheme
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.ui.model.ViewPromotion

/**
 * Entry point for the sizes bottom bar. Wrapping it in AppTheme means FreeProductPopupContent never
 * renders without the app theme.
 */
internal class BottomBarSizesContent(
    private val promotion: ViewPromotion,
    private val fragment: ProductDetailFragment,
    private val isAddToBag: Boolean,
    private val pairs: List<Pair<ViewProduct, ViewProductSize>>
) {
    @Composable
    operator fun invoke() {
        AppTheme {
            FreeProductPopupContent(promotion, fragment, isAddToBag, pairs)
        }
    }
}
