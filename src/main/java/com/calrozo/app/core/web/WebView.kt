/*
 * Extends the platform WebView: it applies fixed settings when constructed, screens each load for
 * external links, lost connectivity and download links before loading, and passes load, scroll and
 * connection events to registered callbacks. initCustomWebViewClient must run before loadUrl,
 * reload, clearBackStack or webClient are used, because they read the lateinit
 * customWebViewClient. A "HOME_TAB_INDEX" string in context storage is set to "null" at
 * construction and by every return to home, which reopens config.initUrl through the router. Back
 * navigation is judged by counting distinct non-blank URLs in the history.
 */
package com.calrozo.app.core.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.AttributeSet
import android.webkit.WebBackForwardList
import android.webkit.WebHistoryItem
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.ConnectionManager
import com.calrozo.app.core.util.getStringValue
import com.calrozo.app.core.util.putString
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.router.BaseRoutableElement
import com.calrozo.app.router.CSRouter
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.router.URLChecker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@SuppressLint("SetJavaScriptEnabled")
@AndroidEntryPoint
open class WebView : Hilt_WebView {

    /**
     * Set only from loadUrl, and only for URLs starting with "http", so javascript: calls from
     * runJavascript leave it unchanged.
     */
    private var lastLoadedUrl: String? = null

    var onPageFinishedCallback: (() -> Unit)? = null

    private var onReloadUrlListener: ((url: String) -> Unit)? = null

    private var onChangedConnectionStatusListener: ((isOnline: Boolean, lastLoadedUrl: String) -> Unit)? =
        null

    /**
     * Removal matches by equality, so a caller must keep the same lambda instance it added in
     * order to remove it later.
     */
    private var onScrollChangedListeners = mutableListOf<(l: Int, t: Int, oldl: Int, oldt: Int) -> Unit>()

    var onLoadUrlListeners: MutableList<(url: String) -> Unit> = mutableListOf()

    var onGoBackListeners: MutableList<() -> Unit> = mutableListOf()

    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var router: CSRouter

    @Inject
    lateinit var contextStorage: ContextStorage

    @Inject
    lateinit var customerManager: CustomerManager

    @Inject
    lateinit var connectionManager: ConnectionManager

    @Inject
    lateinit var urlChecker: URLChecker

    /**
     * Reading this before initCustomWebViewClient throws UninitializedPropertyAccessException.
     */
    open lateinit var customWebViewClient: CSWebViewClient

    /**
     * Both constructors apply the same setup, so a change to one must be made in the other.
     */
    constructor(context: Context) : super(context) {
        this.settings.javaScriptEnabled = true
        this.settings.domStorageEnabled = true
        this.settings.loadWithOverviewMode = true
        this.settings.useWideViewPort = true
        this.settings.displayZoomControls = false
        this.settings.defaultTextEncodingName = "utf-8"
        this.settings.textZoom = 100
        this.settings.allowFileAccess = true
        this.settings.allowContentAccess = true
        this.settings.setSupportZoom(false)
        this.settings.userAgentString = config.webViewUserAgent

        // Remote debugging of page contents follows the manifest's debuggable flag.
        android.webkit.WebView.setWebContentsDebuggingEnabled(isDebuggableApp(context))

        isSaveEnabled = true
        isHorizontalScrollBarEnabled = false
        // The literal string "null" means that no home tab is selected, and backTab compares
        // against exactly this text.
        context.putString("HOME_TAB_INDEX", "null")
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet
    ) : super(context, attributeSet) {
        this.settings.javaScriptEnabled = true
        this.settings.domStorageEnabled = true
        this.settings.loadWithOverviewMode = true
        this.settings.useWideViewPort = true
        this.settings.displayZoomControls = false
        this.settings.defaultTextEncodingName = "utf-8"
        this.settings.textZoom = 100
        this.settings.allowFileAccess = true
        this.settings.allowContentAccess = true
        this.settings.setSupportZoom(false)
        this.settings.userAgentString = config.webViewUserAgent

        android.webkit.WebView.setWebContentsDebuggingEnabled(isDebuggableApp(context))

        isSaveEnabled = true
        isHorizontalScrollBarEnabled = false
        context.putString("HOME_TAB_INDEX", "null")
    }

    private fun isDebuggableApp(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    //region Tab
    fun backTab() {
        // Does nothing unless a tab index other than "null" is stored.
        if (context.getStringValue("HOME_TAB_INDEX") != "null") {
            context.putString("HOME_TAB_INDEX", "null")
            router.openPath(OpenPathConfig(config.initUrl))
        }
    }

    fun clearBackStack() {
        // Only sets a flag on the client, which acts on it later.
        customWebViewClient.clearBackStack = true
    }
    //endregion

    //region Triggers
    private fun triggerOnLoadUrlListeners(url: String) {
        if (onLoadUrlListeners.isNotEmpty()) {
            // A listener that adds or removes listeners during this loop would cause a
            // ConcurrentModificationException.
            onLoadUrlListeners.forEach {
                it.invoke(url)
            }
        }
    }

    private fun triggerOnGoBackListeners() {
        if (onGoBackListeners.isNotEmpty()) {
            onGoBackListeners.forEach { it.invoke() }
        }
    }

    private fun triggerOnPageFinishedListeners(url: String) {
        customWebViewClient.triggerOnPageFinishedListeners(url)
    }

    private fun triggerOnPageStartedListeners(url: String) {
        customWebViewClient.triggerOnPageStartedListeners(url)
    }

    private fun triggerOnScrollChangedListener(l: Int, t: Int, oldl: Int, oldt: Int) {
        if (onScrollChangedListeners.isNotEmpty()) {
            onScrollChangedListeners.forEach {
                it.invoke(l, t, oldl, oldt)
            }
        }
    }

    fun processConnectionStatus(isOnline: Boolean, lastLoadedUrl: String) {
        // Does nothing if no listener is set.
        onChangedConnectionStatusListener?.invoke(isOnline, lastLoadedUrl)
    }
    //endregion

    open fun initCustomWebViewClient(routableElement: BaseRoutableElement, baseActivity: BaseActivity) {
        // Each call builds a new client, and listeners registered on the previous client stay on
        // that object.
        customWebViewClient = CSWebViewClient(
            routableElement,
            customerManager,
            config,
            router,
            connectionManager,
            contextStorage,
            urlChecker
        )

        webViewClient = customWebViewClient
        webChromeClient = CSWebChromeClient(baseActivity)
    }

    //region Override
    override fun loadUrl(url: String) {
        if (url.startsWith("http") && url != "about:blank") {
            lastLoadedUrl = url
        }

        // External URLs go to the router instead of this view, and the page-finished listeners
        // still fire even though nothing loads here.
        if (urlChecker.isExternalUrl(url)) {
            router.openPath(OpenPathConfig(path = url))
            triggerOnPageFinishedListeners(url)
            return
        }

        //check connection
        if (connectionManager.isInternetAvailable) {
            // Download links are passed to the client's download listeners and never loaded.
            if (WebViewHelper.urlIsDownloadLink(url)) {
                customWebViewClient.triggerOnDownloadFileListeners(url)
                return
            }

            super.loadUrl(url)
        } else {
            // When offline, about:blank is ignored, while any other URL is reported as a page
            // error without loading.
            if (url != "about:blank") {
                customWebViewClient.processWebviewError(this, url)
            }
        }
    }

    override fun reload() {
        if (connectionManager.isInternetAvailable) {
            super.reload()
        } else {
            // If the view has no current URL, the error is reported against config.initUrl.
            customWebViewClient.processWebviewError(
                this,
                url ?: config.initUrl
            )
        }
    }

    public override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        triggerOnScrollChangedListener(l, t, oldl, oldt)
    }

    override fun goBack() {
        // Runs the page's own history.back() rather than the platform goBack, and the onGoBack
        // listeners are not called here.
        evaluateJavascript("window.history.back();") { }
    }
    //endregion

    val webClient: CSWebViewClient
        get() = customWebViewClient

    fun setOnReloadUrlListener(listener: (url: String) -> Unit) {
        onReloadUrlListener = listener
    }

    fun removeOnReloadUrlListener() {
        onReloadUrlListener = null
    }

    fun indexPage(): Int {
        val webBackForwardList = copyBackForwardList()
        return webBackForwardList.currentIndex
    }

    fun canGoBack(ignoreBlackPage: Boolean = true): Boolean {
        // True uses the overridden check based on distinct URLs, and false uses the platform's
        // plain history check.
        if (ignoreBlackPage) {
            return this.canGoBack()
        }

        return super.canGoBack()
    }

    private fun getHistoryItemAtIndex(
        webBackForwardList: WebBackForwardList,
        currentIndex: Int
    ): WebHistoryItem? {
        // An empty history has currentIndex -1, which yields null.
        if (webBackForwardList.currentIndex != -1) {
            return webBackForwardList.getItemAtIndex(currentIndex)
        }

        return null
    }

    // Back navigation is possible only if history holds more than one distinct non-blank url
    override fun canGoBack(): Boolean {
        val webBackForwardList = copyBackForwardList()

        // Walks backward from the current entry with offsets 0, -1, -2 and so on. Example: history
        // [A, about:blank, B, B] with current index 3 collects B, B and A while skipping the blank
        // entry, stops at offset -4, and returns true because {B, A} holds 2 URLs. History [A, A]
        // returns false.
        var i = 0
        val textList = arrayListOf<String>()
        while (canGoBackOrForward(i)) {
            val index = webBackForwardList.currentIndex + i
            val historyItem =
                getHistoryItemAtIndex(webBackForwardList, index) ?: break
            if (historyItem.url != "about:blank") {
                textList.add(historyItem.url)
            }
            i--
        }

        return textList.distinct().count() > 1
    }

    fun goBackToFirstPage() {
        val webBackForwardList = copyBackForwardList()
        // This is the negative offset from the current entry back to entry 0, so a current index
        // of 3 gives -3.
        val index = -webBackForwardList.currentIndex

        // When the view is already on the first entry, it returns home through the router instead.
        if (index == 0) {
            context.putString("HOME_TAB_INDEX", "null")
            router.openPath(OpenPathConfig(config.initUrl))
        }

        if (canGoBackOrForward(index)) {
            // Jumps to the first entry.
            goBackOrForward(index)
        }
    }

    fun setOnChangedConnectionStatusListener(listener: (isOnline: Boolean, lastLoadedUrl: String) -> Unit) {
        onChangedConnectionStatusListener = listener
    }

    fun removeOnChangedConnectionStatusListener() {
        onChangedConnectionStatusListener = null
    }

    fun addOnScrollChangedListener(listener: (l: Int, t: Int, oldl: Int, oldt: Int) -> Unit) {
        onScrollChangedListeners.add(listener)
    }

    /**
     * Nothing is removed unless the same lambda instance was added earlier.
     */
    fun removeOnScrollChangedListener(listener: (l: Int, t: Int, oldl: Int, oldt: Int) -> Unit) {
        onScrollChangedListeners.remove(listener)
    }

    fun setUserAgent(userAgent: String) {
        this.settings.userAgentString = userAgent
    }

    fun runJavascript(js: String) {
        // The call is posted to the view's message queue and then goes through the overridden
        // loadUrl. So when offline, and unless urlChecker treats it as external, the script is
        // reported as a page error instead of being run.
        this.post {
            loadUrl("javascript: $js")
        }
    }

}
