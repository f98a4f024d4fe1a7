/*
 * Home tab's web-view fragment: it starts from the router's init URL and never shows banners. Its
 * companion is the router's static handle for this fragment type, and its newInstance stores the
 * tab, start path and params on the new fragment before it is attached.
 */
package com.calrozo.app.home.ui

import android.os.Bundle
import android.view.View
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeRoutableFragment : BaseWebRoutableFragment() {
    
    override val pageType = PAGE_TYPE
    override fun getName(): String = NAME
    
    /**
     * Returns an empty path when no activity is attached, and reads router only otherwise.
     */
    override fun getInitPath(): String = if (activity != null) router.initUrl else ""
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
    
    override fun needShowBanners(): Boolean = false
    
    companion object : TabRouterFragmentStaticInterface {
        override fun getName(): String = NAME
        override fun isHomeWebView(): Boolean = false
        override fun isWebViewFragment(): Boolean = true
        
        const val PAGE_TYPE = "WebView"
        const val NAME = "HOME_TAB_WEBVIEW"
        
        override fun newInstance(tab: NavigationTab, startPath: String?, params: Map<String, Any>?) =
            HomeRoutableFragment().apply {
                this.navigationTab = tab
                this.params = params
                this.startPath = startPath
            }
    }
}
