/*
 * Contract for creating routable tab fragments and describing their name and web-view kind.
 */
package com.calrozo.app.router.fragment

import com.calrozo.app.router.tab.NavigationTab

interface TabRouterFragmentStaticInterface {

    /**
     * Creates the fragment for a tab, with an optional start path and parameters.
     */
    fun newInstance(
        tab: NavigationTab,
        startPath: String?,
        params: Map<String, Any>? = null,
    ): BaseRoutableFragment

    fun getName(): String
    fun isWebViewFragment(): Boolean
    fun isHomeWebView(): Boolean
}
