/*
 * Shows the FreeProductPopup composable for one promotion inside AppTheme and wires its callbacks
 * back to the listing screen. The dismiss and close callbacks do the same work: they show the
 * Zendesk button when the host is a MainActivity, hide the bottom popup and show the navigation
 * bar. The confirm callback does nothing.
 */
package com.calrozo.app.plp.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentActivity
import com.calrozo.app.core.ui.AppTheme
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.pdp.ui.model.ViewPromotion
import com.calrozo.app.pdp.ui.part.block.FreeProductPopup

class FreeProductPopupContent(
    private val promotion: ViewPromotion,
    private val activity: FragmentActivity,
    private val fragment: ProductListingFragment,
) {
    @Composable
    fun Content() {
        AppTheme {
            // remember keyed on activity and fragment keeps the same lambda across recompositions
            // until either key changes, so the popup gets stable callbacks.
            val onCloseClick = remember(activity, fragment) {
                { onPopupDismiss(activity, fragment) }
            }
            val onAllClosed = remember(activity, fragment) {
                { onPopupClose(activity, fragment) }
            }
            // Remembered once with no keys, so this empty callback is created a single time.
            val onConfirmed = remember { {} }
            FreeProductPopup(
                promotion,
                onCloseClick,
                onAllClosed,
                false,
                null,
                onConfirmed,
            )
        }
    }

    companion object {
        private fun onPopupDismiss(
            activity: FragmentActivity,
            fragment: ProductListingFragment,
        ) {
            // The is-check smart-casts the activity; with any other host, only the popup and
            // navigation bar steps run.
            if (activity is MainActivity) {
                activity.showZendeskButton()
            }
            fragment.binding.bottomPopup.hidePopup()
            fragment.showNavigationBar()
        }

        private fun onPopupClose(
            activity: FragmentActivity,
            fragment: ProductListingFragment,
        ) {
            if (activity is MainActivity) {
                activity.showZendeskButton()
            }
            fragment.binding.bottomPopup.hidePopup()
            fragment.showNavigationBar()
        }
    }
}
