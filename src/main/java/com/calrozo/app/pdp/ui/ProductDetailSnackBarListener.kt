/*
 * Hides the zendeskButton while a snackbar is shown and shows it again on dismissal. Both changes
 * go through runOnUiThread so the view is touched on the UI thread; with a null activity nothing
 * happens.
 */
package com.calrozo.app.pdp.ui

import androidx.fragment.app.FragmentActivity

import com.calrozo.app.core.ui.util.color.SnackBarListener

class ProductDetailSnackBarListener(private val activity: FragmentActivity?, private val fragment: ProductDetailFragment) : SnackBarListener {

    override fun onDismissBar() {
        activity?.runOnUiThread { showZendeskButton(fragment) }
    }

    override fun onShowBar() {
        activity?.runOnUiThread { hideZendeskButton(fragment) }
    }

    companion object {
        fun showZendeskButton(it: ProductDetailFragment) {
            it.binding.zendeskButton.show()
        }

        fun hideZendeskButton(it: ProductDetailFragment) {
            it.binding.zendeskButton.hide()
        }
    }
}
