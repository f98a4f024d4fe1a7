/*
 * Flushes WebView cookies to persistent storage whenever a page finishes or a navigation is
 * checked. Navigation to a retry sentinel URL is not loaded; it calls the registered listeners
 * instead. Listeners are kept in the order they were added and all run synchronously on the thread
 * that delivered the navigation.
 */
package com.calrozo.app.core.web

import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.ConnectionManager
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.router.BaseRoutableElement
import com.calrozo.app.router.CSRouter
import com.calrozo.app.router.URLChecker

class ApiWebViewClient(
    element: BaseRoutableElement,
    customerManager: CustomerManager,
    config: AppConfig,
    router: CSRouter,
    connectionManager: ConnectionManager,
    contextStorage: ContextStorage,
    urlChecker: URLChecker
) : CSWebViewClient(
    element,
    customerManager,
    config,
    router,
    connectionManager,
    contextStorage,
    urlChecker
) {
    companion object {
        const val RETRY_LAST_REQUEST_URL: String = "app://retry-last-request"
    }

    private val onRepeatRequestEventListeners: MutableList<() -> Unit> = mutableListOf()

    override fun onPageFinished(view: WebView, url: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.flush()
        super.onPageFinished(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val cookieManager = CookieManager.getInstance()
        cookieManager.flush()

        if (request.url.toString() == RETRY_LAST_REQUEST_URL) {
            triggerOnRepeatRequestEventListeners()
            return true
        }

        // Returning false lets WebView load every other URL itself.
        return false
    }

    private fun triggerOnRepeatRequestEventListeners() {
        if (onRepeatRequestEventListeners.isNotEmpty()) {
            // Listeners must not add or remove listeners while they run, because changing this
            // list during iteration throws ConcurrentModificationException.
            onRepeatRequestEventListeners.forEach {
                it.invoke()
            }
        }
    }

    fun addOnRepeatRequestEventListeners(listener: () -> Unit) {
        onRepeatRequestEventListeners.add(listener)
    }

    fun removeOnRepeatRequestEventListeners(listener: () -> Unit) {
        onRepeatRequestEventListeners.remove(listener)
    }
}
