/*
 * Describes the home navigation tab, whose id is the main navigation resource and whose first
 * screen is a HomeRoutableFragment. The companion exposes the same id and name statically, points
 * to HomeRoutableFragment's companion as the init fragment factory, and creates new tab instances.
 */
package com.calrozo.app.home.ui

import com.calrozo.app.R
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab
import com.calrozo.app.router.tab.RoutableTabStatic

class HomeTab : NavigationTab() {
    
    override val tabId = TAB_ID
    override val name = NAME
    
    /**
     * Passes this tab so the fragment keeps a reference to the tab that owns it.
     */
    override fun getInitFragment(startRoute: String?, params: Map<String, Any>?): BaseRoutableFragment =
        HomeRoutableFragment.newInstance(this, startRoute, params)
    
    companion object : RoutableTabStatic() {
        override val initFragment: TabRouterFragmentStaticInterface = HomeRoutableFragment.Companion
        override val name = NAME
        override val tabId = TAB_ID
        const val NAME = "HOME_TAB"
        const val TAB_ID = R.id.navigation_main
        
        override fun newInstance(): NavigationTab = HomeTab()
    }
}
