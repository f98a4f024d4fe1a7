/*
 * Decides, for one routable screen's web view, which navigations load in place and which go to the
 * app router, a download, or a phone call. When the device is offline or a main-frame load fails,
 * it swaps the page for a blank one. Screens register callbacks through add/remove pairs, and each
 * WebView event fans out to the matching list in registration order. After each finished page it
 * hands the session cookie to the customer manager. It also injects three scripts that report
 * popup state through the AndroidToWebBridge object. clearBackStack is a one-shot flag that the
 * next onPageFinished consumes.
 */
package com.calrozo.app.core.web

import android.graphics.Bitmap
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.ConnectionManager
import com.calrozo.app.core.util.CookieManagerHelper
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.router.BaseRoutableElement
import com.calrozo.app.router.CSRouter
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.router.URLChecker
import com.calrozo.app.router.activity.BaseRoutableActivity
import com.calrozo.app.router.fragment.BaseRoutableFragment
import java.net.URL

/**
 * element is the screen hosting the web view; the router checks and tel: handling depend on
 * whether it is a routable activity or a routable fragment.
 */
open class CSWebViewClient(
    private val element: BaseRoutableElement,
    private val customerManager: CustomerManager,
    private val config: AppConfig,
    private val router: CSRouter,
    private val connectionManager: ConnectionManager,
    private val contextStorage: ContextStorage,
    private val urlChecker: URLChecker,
) : WebViewClient() {

    companion object {

        /**
         * Loaded in place of a failed page; the offline and error paths skip this URL, so loading
         * it cannot start another error cycle.
         */
        const val BLANK_PAGE_URL = "about:blank"
        /**
         * Name of the cookie read for initUrl after each page finishes and passed to
         * customerManager.setNewSession.
         */
        const val SESSION_COOKIE_NAME = "frontend"
        const val LAST_LOAD_URL_EXTRA = "LAST_LOAD_URL"
        /**
         * Used with String.matches, so the whole URL must fit: a URL ending in /securecheckout or
         * /securecheckout/ matches, but one followed by ?step=2 does not.
         */
        const val CHECKOUT_URL_REGEX = ".*/securecheckout/?"
        /**
         * Watches the body subtree for child and class changes and sends 'sidebar-opened' or
         * 'sidebar-closed' on the 'promo-popup' channel, only when the state differs from the last
         * one sent; it also runs once at injection, so the initial state is always reported.
         */
        const val PROMO_POPUP =
            """
    (function() {
        function notify(status) {
            AndroidToWebBridge.sendMessage('promo-popup', status);
        }

        let lastState = null;

        function checkStateAndNotify() {
            const popup = document.querySelector('.c_popup-container.slidePopup_jQg7Z.slide-out-article-block-popup');
            let newState = 'sidebar-closed';
            if (popup && popup.classList.contains('open_a9YwD')) {
                newState = 'sidebar-opened';
            }
            if (newState !== lastState) {
                lastState = newState;
                notify(newState);
            }
        }
        const observer = new MutationObserver(function() {
            checkStateAndNotify();
        });
        observer.observe(document.body, {
            childList: true,
            subtree: true,
            attributes: true,
            attributeFilter: ['class']
        });
        checkStateAndNotify();
    })();
"""

        /**
         * Watches only the body's class attribute; the state is 'select-size-open' only when body
         * has both open-popup and ui-selectmenu-menu-active, otherwise 'select-size-close'.
         */
        const val SELECT_SIZE_EVENT =
            """
(function() {
    function notify(status) {
        AndroidToWebBridge.sendMessage('select-size', status);
    }

    let lastState = null;

    function checkStateAndNotify() {
        const body = document.body;
        let newState = 'select-size-close';
        if (body.classList.contains('open-popup') && body.classList.contains('ui-selectmenu-menu-active')) {
            newState = 'select-size-open';
        }
        if (newState !== lastState) {
            lastState = newState;
            notify(newState);
        }
    }

    const observer = new MutationObserver(function() {
        checkStateAndNotify();
    });

    observer.observe(document.body, {
        attributes: true,
        attributeFilter: ['class']
    });

    checkStateAndNotify();
})();
"""

        /**
         * Same pattern as PROMO_POPUP, but for the add-to-bag popup and reporting on the
         * 'add-to-bag-popup' channel.
         */
        const val ADD_TO_BAG_EVENT =
            """
(function() {
    function notify(status) {
        AndroidToWebBridge.sendMessage('add-to-bag-popup', status);
    }

    let lastState = null;

    function checkStateAndNotify() {
        const popup = document.querySelector('div.c_popup-container.slideOutPopup_SMP_p.addToBagPopup_vDaNc.oneProductContent_Zjoh7');
        let newState = 'add-to-bag-close';
        if (popup && popup.classList.contains('open_jOfHc')) {
            newState = 'add-to-bag-open';
        }
        if (newState !== lastState) {
            lastState = newState;
            notify(newState);
        }
    }

    const observer = new MutationObserver(function() {
        checkStateAndNotify();
    });

    observer.observe(document.body, {
        childList: true,
        subtree: true,
        attributes: true,
        attributeFilter: ['class']
    });

    checkStateAndNotify();
})();
"""
    }

    /**
     * Starts at initUrl and is replaced in onPageStarted by every started URL except the blank
     * page.
     */
    private var lastLoadedUrl = config.initUrl
    /**
     * Set by callers before a load; the next onPageFinished clears the history and resets it, so
     * it applies to one finished page only.
     */
    var clearBackStack: Boolean = false

    /**
     * Adding the same lambda twice makes it fire twice, and remove drops only the first match;
     * adding or removing from inside a listener while its list is being iterated throws
     * ConcurrentModificationException.
     */
    private val onPageStartedListeners = mutableListOf<(String) -> Unit>()
    private val onShouldOverrideUrlLoadingListeners = mutableListOf<(String) -> Unit>()
    /**
     * Arguments are url, extension and file name; either of the last two may be null.
     */
    private val onDownloadFileListeners = mutableListOf<(String, String?, String?) -> Unit>()
    private val onPageFinishedListeners = mutableListOf<(String) -> Unit>()
    private val onPageCommitVisibleListeners = mutableListOf<(String) -> Unit>()
    /**
     * Fired when a URL is handed to the router or an outside handler instead of loading in this
     * view.
     */
    private val onUrlCannotBeOpenedInCurrentElementListeners = mutableListOf<(String) -> Unit>()
    private val onReceivedErrorListeners = mutableListOf<(android.webkit.WebView, WebResourceRequest, WebResourceError) -> Unit>()

    fun addOnDownloadFileListener(listener: (String, String?, String?) -> Unit) {
        onDownloadFileListeners.add(listener)
    }

    fun addOnPageCommitVisibleListener(listener: (String) -> Unit) {
        onPageCommitVisibleListeners.add(listener)
    }

    fun addOnPageFinishedListener(listener: (String) -> Unit) {
        onPageFinishedListeners.add(listener)
    }

    fun addOnPageStartedListener(listener: (String) -> Unit) {
        onPageStartedListeners.add(listener)
    }

    fun addOnReceivedErrorListener(listener: (android.webkit.WebView, WebResourceRequest, WebResourceError) -> Unit) {
        onReceivedErrorListeners.add(listener)
    }

    fun addOnShouldOverrideUrlLoadingListener(listener: (String) -> Unit) {
        onShouldOverrideUrlLoadingListeners.add(listener)
    }

    fun addOnUrlCannotBeOpenedInCurrentElementListener(listener: (String) -> Unit) {
        onUrlCannotBeOpenedInCurrentElementListeners.add(listener)
    }

    override fun onPageCommitVisible(view: android.webkit.WebView?, url: String?) {
        super.onPageCommitVisible(view, url)

        // A null url reaches listeners as an empty string.
        triggerOnPageCommitVisibleListeners(url ?: "")
    }

    override fun onPageFinished(view: android.webkit.WebView, url: String) {

        // The flag is reset before clearing so that it affects only this one finish.
        if (clearBackStack) {
            clearBackStack = false
            view.clearHistory()
        }

        super.onPageFinished(view, url)

        // The session cookie is read for initUrl rather than for the finished url, so pages on
        // other hosts still report the main site's session.
        val cookieManager = CookieManager.getInstance()
        val session = CookieManagerHelper.getCookieByName(cookieManager, config.initUrl, SESSION_COOKIE_NAME)

        customerManager.setNewSession(session)

        // flush writes the cookies to persistent storage so the session survives the process
        // ending.
        cookieManager.flush()

        triggerOnPageFinishedListeners(url)

        // The one-shot callback on the app's WebView runs once and is then cleared, so later page
        // finishes do not run it again.
        if (view is WebView && view.onPageFinishedCallback != null) {
            val callback = view.onPageFinishedCallback

            callback?.invoke()
            view.onPageFinishedCallback = null
        }

        // The scripts run after every finished load, including the blank error page; trimIndent
        // only strips the shared leading indentation.
        view.evaluateJavascript(PROMO_POPUP.trimIndent(), null)
        view.evaluateJavascript(SELECT_SIZE_EVENT.trimIndent(), null)
        view.evaluateJavascript(ADD_TO_BAG_EVENT.trimIndent(), null)
    }

    override fun onPageStarted(view: android.webkit.WebView, url: String, favicon: Bitmap?) {
        // Offline loads other than the blank page are replaced by the blank page instead of
        // notifying start listeners, yet lastLoadedUrl is still updated to them.
        if (isOffline() && view is WebView && url != BLANK_PAGE_URL) {
            processWebviewError(view, url)
        } else {
            triggerOnPageStartedListeners(url)
        }

        if (url != BLANK_PAGE_URL) {
            lastLoadedUrl = url
        }
    }

    override fun onReceivedError(view: android.webkit.WebView, request: WebResourceRequest, error: WebResourceError) {
        // A timeout or connection error while the view is on a checkout URL is treated as a
        // finished page: the cookie is saved, listeners and scripts run, and the error handling
        // below is skipped.
        if ((error.errorCode == ERROR_TIMEOUT || error.errorCode == ERROR_CONNECT) && view.url != null) {
            val url: String = view.url!!
            if (url.matches(Regex(CHECKOUT_URL_REGEX))) {
                onPageFinished(view, url)
                return
            }
        }

        // Only errors for main-frame requests to the initial host are handled here, and
        // ERROR_UNKNOWN and ERROR_UNSUPPORTED_SCHEME are ignored. URL() throws if initUrl is malformed.
        val initUrl = URL(config.initUrl)
        // A failed image load, or a main-frame failure on another host, reaches only the default
        // handler.
        if (request.isForMainFrame && initUrl.host == request.url.host) {
            if (error.errorCode != ERROR_UNKNOWN && error.errorCode != ERROR_UNSUPPORTED_SCHEME) {
                // When the view has no URL yet, the error state is tied to initUrl.
                val url = view.url ?: initUrl.toString()

                processWebviewError(view, url)

                triggerOnReceivedErrorListeners(view, request, error)
            }
        }

        super.onReceivedError(view, request, error)
    }

    /**
     * Stops the current load and shows the blank page; the parameter shadows the field of the same
     * name, and the connection status goes only to the app's WebView subclass and never for the
     * blank URL itself.
     */
    fun processWebviewError(view: android.webkit.WebView, lastLoadedUrl: String) {
        view.stopLoading()
        view.loadUrl(BLANK_PAGE_URL)

        if (lastLoadedUrl != BLANK_PAGE_URL && view is WebView) {
            view.processConnectionStatus(false, lastLoadedUrl)
        }
    }

    fun removeOnDownloadFileListener(listener: (String, String?, String?) -> Unit) {
        onDownloadFileListeners.remove(listener)
    }

    fun removeOnPageCommitVisibleListener(listener: (String) -> Unit) {
        onPageCommitVisibleListeners.remove(listener)
    }

    fun removeOnPageFinishedListener(listener: (String) -> Unit) {
        onPageFinishedListeners.remove(listener)
    }

    fun removeOnPageStartedListener(listener: (String) -> Unit) {
        onPageStartedListeners.remove(listener)
    }

    fun removeOnReceivedErrorListener(listener: (android.webkit.WebView, WebResourceRequest, WebResourceError) -> Unit) {
        onReceivedErrorListeners.remove(listener)
    }

    fun removeOnShouldOverrideUrlLoadingListener(listener: (String) -> Unit) {
        onShouldOverrideUrlLoadingListeners.remove(listener)
    }

    fun removeOnUrlCannotBeOpenedInCurrentElementListListener(listener: (String) -> Unit) {
        onUrlCannotBeOpenedInCurrentElementListeners.remove(listener)
    }

    /**
     * The checks run in a fixed order: download links, then external or non-network URLs, then
     * offline, then whether the element can show a GET. Returning true means the WebView does not
     * load the URL itself.
     */
    override fun shouldOverrideUrlLoading(view: android.webkit.WebView, request: WebResourceRequest): Boolean {
        val requestUrl = request.url.toString()


        // Reinstalled on every navigation; it handles responses the WebView decides to download,
        // while the check below catches links recognized by their URL.
        view.setDownloadListener { url, _, contentDisposition, _, _ ->
            // File name taken from the Content-Disposition header, without quotes
            val fullFileName = contentDisposition
                .split("filename=").getOrNull(1)
                ?.split(';')
                ?.getOrNull(0)
                ?.replace("\"", "")

            // For a header of attachment; filename="order 12.pdf"; size=3 the name becomes order
            // 12.pdf; without filename= it is null.
            triggerOnDownloadFileListeners(url, fullFileName = fullFileName)
        }

        // Download links go to listeners with no extension or name and are never loaded.
        if (WebViewHelper.urlIsDownloadLink(requestUrl)) {
            triggerOnDownloadFileListeners(requestUrl)

            return true
        }

        if (urlChecker.isExternalUrl(requestUrl) || !URLUtil.isNetworkUrl(requestUrl)) {
            // Finished listeners fire even though nothing loads, because the navigation ends here.
            triggerOnPageFinishedListeners(requestUrl)

            // tel:+123 reaches RouterHelper.callToNumber as +123; requireActivity throws if the
            // fragment is detached, and for any other element type nothing is dialled but the link
            // is still consumed.
            if (requestUrl.startsWith("tel:")) {
                var currentActivity: BaseActivity? = null

                when (val currentElement = element) {
                    is BaseRoutableActivity -> {
                        currentActivity = currentElement as BaseActivity
                    }
                    is BaseRoutableFragment -> {
                        currentActivity = currentElement.requireActivity() as BaseActivity
                    }
                }

                if (currentActivity != null) {
                    RouterHelper.callToNumber(currentActivity, requestUrl.replace("tel:", ""), contextStorage)
                }

                return true
            }

            // Other external or non-network URLs go to the router together with the stored
            // age_size, if any.
            triggerOnUrlCannotBeOpenedInCurrentElementListeners(requestUrl)

            router.openPath(OpenPathConfig(requestUrl, getRouteParams()))

            return true
        }

        // Offline in-app navigation shows the blank page and reports the requested URL, not the
        // current one.
        if (isOffline() && view is WebView && requestUrl != BLANK_PAGE_URL) {
            processWebviewError(view, requestUrl)

            return true
        }

        // Only GET navigations are checked against the element; other methods load in place, and a
        // GET the element cannot show is opened elsewhere without route params.
        if (request.method == "GET") {
            if (!router.canOpenPathInElement(element, requestUrl)) {
                router.openPath(
                    OpenPathConfig(
                        requestUrl,
                    )
                )

                triggerOnUrlCannotBeOpenedInCurrentElementListeners(requestUrl)
                triggerOnPageFinishedListeners(requestUrl)

                return true
            }
        }

        // Returning false lets the WebView load the URL, so finished listeners fire now and again
        // from onPageFinished once the load completes.
        triggerOnShouldOverrideUrlLoadingListeners(requestUrl)
        triggerOnPageFinishedListeners(requestUrl)

        return false
    }

    /**
     * Returns a one-entry map when contextStorage holds age_size, else null; the cast throws if
     * the stored item is not a String.
     */
    private fun getRouteParams(): Map<String, Any>? {
        if (contextStorage.hasItem("age_size")) {
            val ageSize = contextStorage.getItem<String>("age_size", false) as String

            return mapOf("age_size" to ageSize)
        }

        return null
    }

    private fun isOffline(): Boolean = !connectionManager.isInternetAvailable

    /**
     * Listeners run in registration order; calls in this class never pass an extension.
     */
    fun triggerOnDownloadFileListeners(url: String, extension: String? = null, fullFileName: String? = null) {
        for (listener in onDownloadFileListeners) {
            listener.invoke(url, extension, fullFileName)
        }
    }

    fun triggerOnPageCommitVisibleListeners(url: String) {
        if (onPageCommitVisibleListeners.isNotEmpty()) {
            for (listener in onPageCommitVisibleListeners) {
                listener.invoke(url)
            }
        }
    }

    fun triggerOnPageFinishedListeners(url: String) {
        if (onPageFinishedListeners.isNotEmpty()) {
            for (listener in onPageFinishedListeners) {
                listener.invoke(url)
            }
        }
    }

    fun triggerOnPageStartedListeners(url: String) {
        if (onPageStartedListeners.isNotEmpty()) {
            for (listener in onPageStartedListeners) {
                listener.invoke(url)
            }
        }
    }

    /**
     * Runs only after an error passed the main-frame, host and error-code checks in
     * onReceivedError and the blank page was already requested.
     */
    private fun triggerOnReceivedErrorListeners(
        view: android.webkit.WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        if (onReceivedErrorListeners.isNotEmpty()) {
            for (listener in onReceivedErrorListeners) {
                listener.invoke(view, request, error)
            }
        }
    }

    fun triggerOnShouldOverrideUrlLoadingListeners(url: String) {
        if (onShouldOverrideUrlLoadingListeners.isNotEmpty()) {
            for (listener in onShouldOverrideUrlLoadingListeners) {
                listener.invoke(url)
            }
        }
    }

    fun triggerOnUrlCannotBeOpenedInCurrentElementListeners(url: String) {
        if (onUrlCannotBeOpenedInCurrentElementListeners.isNotEmpty()) {
            for (listener in onUrlCannotBeOpenedInCurrentElementListeners) {
                listener.invoke(url)
            }
        }
    }
}
