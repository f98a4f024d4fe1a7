/*
 * Rechecks the fragment's ready status on the UI thread, reposting itself every 100 ms.
 */
package com.calrozo.app.core.ui.web

internal class WebViewFragmentStatusChecker(private val fragment: WebViewFragment) : Runnable {
    override fun run() {
        fragment.activity?.runOnUiThread { fragment.checkReadyStatus() }
        fragment.handler.postDelayed(this, 100)
    }
}
