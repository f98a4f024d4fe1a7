package com.calrozo.app.core.ui.util.color

/**
 * Both callbacks default to no-ops, so implementers override only what they need.
 */
interface SnackBarListener {
    fun onShowBar() { }
    fun onDismissBar() { }
}
