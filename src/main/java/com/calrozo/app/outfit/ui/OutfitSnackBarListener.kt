/*
 * Hides a MainActivity button while a snackbar is visible and shows it again on dismissal, running
 * both on the UI thread.
 */
package com.calrozo.app.outfit.ui

import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.ui.util.color.SnackBarListener

class OutfitSnackBarListener(
    private val fragment: OutfitFragment
) : SnackBarListener {
    override fun onDismissBar() {
        // Does nothing once the fragment is detached, and the cast assumes the host is
        // MainActivity.
        fragment.activity?.runOnUiThread {
            (fragment.activity as MainActivity).showZendeskButton()
        }
    }

    override fun onShowBar() {
        fragment.activity?.runOnUiThread {
            (fragment.activity as MainActivity).hideZendeskButton()
        }
    }
}
