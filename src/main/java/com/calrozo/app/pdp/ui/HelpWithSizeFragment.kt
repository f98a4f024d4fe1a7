/*
 * Web-view fragment that shows the product size guide inside a navigation tab. It is created
 * through the companion's newInstance, which copies the tab, start path and params onto a new
 * instance. Its start URL joins the route-prefix string with the size-guide path pattern, and it
 * always titles itself with the size-guide string. It hides the bottom bar, wishlist and Zendesk
 * buttons and reports that it can't go back.
 */
package com.calrozo.app.pdp.ui

import com.calrozo.app.R
import com.calrozo.app.core.ui.web.WebViewRoutableFragment
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab

class HelpWithSizeFragment : WebViewRoutableFragment() {

    companion object : TabRouterFragmentStaticInterface {
        override fun getName() = NAME
        const val NAME = "HELP_WITH_SIZE"
        override fun isHomeWebView(): Boolean = false
        override fun isWebViewFragment(): Boolean = true
        override fun newInstance(
            tab: NavigationTab,
            startPath: String?,
            params: Map<String, Any>?
        ): BaseRoutableFragment {
            return HelpWithSizeFragment().apply {
                this.navigationTab = tab
                this.params = params
                this.startPath = startPath
            }
        }

        const val PATH = "/product-size-guide/.*"
    }

    override fun canGoBack(): Boolean = false

    override fun getInitPath(): String {
        activity?.let {
            return RouterHelper.createUrlFromPrefixUrl(getString(R.string.oge_route_prefix_url), PATH)
        }
        // When the fragment isn't attached to an activity it returns an empty path, since
        // getString needs a context.
        return ""
    }

    override fun canShowTitle(callback: (canShow: Boolean, title: String) -> Unit) {
        callback(true, getString(R.string.pdp_page_size_guid))
    }

    override fun needShowBottomBar(): Boolean = false
    override fun getName(): String = NAME
    override fun needShowWishlistButton(): Boolean = false
    override fun needShowZendeskButton(): Boolean = false
}
