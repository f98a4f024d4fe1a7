/*
 * A WebView that applies its settings for API pages when it is constructed and installs an
 * ApiWebViewClient when asked. Both constructors apply the same settings, so a view created in
 * code and one inflated from XML behave alike. The config and the other services it uses come from
 * the Hilt-enabled superclass.
 */
package com.calrozo.app.core.web

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.router.BaseRoutableElement
import dagger.hilt.android.AndroidEntryPoint

@SuppressLint("SetJavaScriptEnabled")
@AndroidEntryPoint
class ApiWebView : Hilt_ApiWebView {
    constructor(context: Context) : super(context) {
        settings.userAgentString = config.apiUserAgent
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Together with useWideViewPort, this makes pages honour their viewport meta tag and open
        // zoomed out to fit their content width.
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.displayZoomControls = false
        settings.defaultTextEncodingName = "utf-8"
        // At 100, text renders at the page's own size with no extra scaling.
        settings.textZoom = 100
        settings.allowFileAccess = true
        settings.allowContentAccess = true
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    ) {
        settings.userAgentString = config.apiUserAgent
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.displayZoomControls = false
        settings.defaultTextEncodingName = "utf-8"
        settings.textZoom = 100
        settings.allowFileAccess = true
        settings.allowContentAccess = true
    }

    override fun initCustomWebViewClient(routableElement: BaseRoutableElement, baseActivity: BaseActivity) {
        customWebViewClient = ApiWebViewClient(routableElement, customerManager, config, router, connectionManager, contextStorage, urlChecker)
        webViewClient = customWebViewClient
    }
}
