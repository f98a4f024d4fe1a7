package com.calrozo.app.home.ui

import com.calrozo.app.core.ui.web.WebViewRoutableFragment

/**
 * Base of the home web screen: a routable web view fragment whose name marks it as the home
 * web view (see WebViewRoutableFragment.isHomeWebView).
 */
abstract class BaseWebRoutableFragment : WebViewRoutableFragment()
