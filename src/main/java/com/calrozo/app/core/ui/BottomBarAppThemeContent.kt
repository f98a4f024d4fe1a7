package com.calrozo.app.core.ui

import androidx.compose.runtime.Composable

import com.calrozo.app.pdp.ui.model.ViewPromotion

/**
 * Applies the app theme around the free product popup.
 */
internal class BottomBarAppThemeContent(
    private val promotion: ViewPromotion,
    private val activity: MainActivity,
    private val isAddToBag: Boolean,
) {

    @Composable
    operator fun invoke() {
        // Without this wrapper the popup would render outside the app theme.
        AppTheme {
            BottomBarPromotionContent(promotion, activity, isAddToBag).invoke()
        }
    }
}
