/*
 * Receives document ready-state reports from JavaScript and decides when the repeating
 * statusChecker runnable posted on the handler should stop. onReadyState moves each report to the
 * UI thread. The runnable is removed when the fragment has no activity, when there is no internet,
 * or when the state is "complete". On "interactive", the first page counts as opened. On checkout
 * paths, the spinner is hidden, checks stop and the "frontend" cookie is stored as the new
 * customer session.
 */
package com.calrozo.app.core.web

import android.os.Handler
import android.webkit.CookieManager
import android.webkit.JavascriptInterface

import com.calrozo.app.core.ui.web.WebViewFragment
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.ConnectionManager
import com.calrozo.app.core.util.CookieManagerHelper
import com.calrozo.app.customer.CustomerManager

import kotlin.text.Regex

class StatusCheckerJavaScriptInterface(
    private val fragment: WebViewFragment,
    private val handler: Handler,
    private val connectionManager: ConnectionManager,
    private val config: AppConfig,
    private val customerManager: CustomerManager,
    private val statusChecker: Runnable

) {

    private fun checkReadyStatusResult(status: String?) {
        // With no attached activity, the elvis branch removes the checker so it stops polling.
        fragment.activity?.let {

            // Offline checks stop without marking the page as opened.
            if (!connectionManager.isInternetAvailable) {
                handler.removeCallbacks(statusChecker)
                return
            }

            // Other states, such as "loading", leave the checker running.
            if(status == "complete"){
                handler.removeCallbacks(statusChecker)
                fragment.setIsFirstPageOpenedWithContent(true)
            } else if(status == "interactive"){
                fragment.setIsFirstPageOpenedWithContent(true)

                // matches() needs the whole path to match. For example, "/securecheckout/step" and
                // "/checkout" match, but "/cart" does not.
                fragment.getCurrentPath { path: String ->
                    // Check for /checkout|/securecheckout|cashondelivery\/checkout/
                    if (Regex(".*\\/(checkout|securecheckout|cashondelivery\\/checkout)\\/?.*").matches(path)) {
                        // Hide loader spinner and stop status checks
                        fragment.binding.loaderSpinner.hide()
                        handler.removeCallbacks(statusChecker)

                        // The session cookie is read for the configured init URL and may be null
                        // if it is not set.
                        val cookieValue = CookieManagerHelper.getCookieByName(
                            CookieManager.getInstance(),
                            config.initUrl,
                            "frontend"
                        )
                        customerManager.setNewSession(cookieValue)
                        // Flushing saves the cookie store to disk after the session is taken.
                        CookieManager.getInstance().flush()

                    }
                }
            }

        } ?: handler.removeCallbacks(statusChecker)
    }

    @JavascriptInterface
    fun onReadyState(state: String) {
        // JavaScript calls arrive off the main thread, but the fragment and its views must be
        // touched on the UI thread.
        fragment.activity?.runOnUiThread {
            checkReadyStatusResult(state)
        }
    }
}
