/*
 * Wraps the outfit size-selection composable in the app theme and holds its five arguments, so the
 * bottom bar can be drawn later by calling the instance.
 */
package com.calrozo.app.outfit.ui

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import com.calrozo.app.core.ui.AppTheme
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.ui.model.ViewPromotion

internal class BottomBarContent(
    private val promotion: ViewPromotion,
    private val fragment: OutfitFragment,
    private val listPairs: List<Pair<ViewProduct, ViewProductSize>>,
    private val isAddToBag: Boolean,
    private val activity: FragmentActivity
) {
    /**
     * Because this is an operator invoke, composable code renders it as bottomBarContent(), and
     * the arguments are passed on unchanged and in order.
     */
    @Composable
    operator fun invoke() {
        AppTheme {
            SizeSelectionContent(
                promotion, fragment, listPairs, isAddToBag, activity
            )
        }
    }
}
