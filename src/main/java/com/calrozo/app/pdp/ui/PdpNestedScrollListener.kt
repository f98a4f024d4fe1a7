package com.calrozo.app.pdp.ui

import androidx.fragment.app.FragmentActivity

import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.ui.util.CustomNestedScrollViewListener

/**
 * Scroll listener of the product detail page: toggles the Zendesk button and the bottom navigation
 * and dismisses the snack bar on long scrolls.
 */
class PdpNestedScrollListener(
    private val fragment: ProductDetailFragment,
    private val activity: FragmentActivity
) : CustomNestedScrollViewListener() {
    override fun onLongScrollDownEventListener() {
        fragment.binding.zendeskButton.hide()
        // Records that the bottom bar is hidden. The cast below throws if the host is not a
        // MainActivity.
        fragment.lastStateBottomBar = false
        (activity as MainActivity).hideBottomNavigation(true, true)
    }

    override fun onLongScrollEventListener() {
        if (fragment.snackBar.isShown()) {
            fragment.snackBar.dismiss()
        }
    }

    override fun onLongScrollUpEventListener() {
        fragment.binding.zendeskButton.show()
        fragment.lastStateBottomBar = true
        // While the zoom view is open the bottom navigation stays hidden, though
        // lastStateBottomBar is still set to true.
        if (!fragment.isZoomViewOpen) {
            (activity as MainActivity).showBottomNavigation(true)
        }
    }
}
