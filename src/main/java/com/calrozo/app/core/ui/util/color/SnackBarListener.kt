package com.calrozo.app.core.ui.util.color

/**
 * Told when a snack bar appears and when it goes away, so the screen can move the views it covers.
 */
interface SnackBarListener {
    fun onShowBar()

    fun onDismissBar()
}
