/*
 * Defines the menu navigation tab. Each instance and its companion report the same NAME and
 * TAB_ID, and the companion also creates new tabs and exposes the fragment factory. The tab's
 * first screen comes from MenuRoutableFragment.newInstance, which receives the tab itself plus the
 * optional start route and params.
 */
package com.calrozo.app.menu.ui

import com.calrozo.app.R
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab
import com.calrozo.app.router.tab.RoutableTabStatic

class MenuTab() :
    NavigationTab() {

    override fun getInitFragment(
        startRoute: String?,
        params: Map<String, Any>?
    ): BaseRoutableFragment {
        return MenuRoutableFragment.newInstance(this, startRoute, params)
    }

    companion object : RoutableTabStatic() {
        const val NAME = "MENU_TAB"
        const val TAB_ID = R.id.tab_menu_item

        override val name: String
            get() = NAME

        override val tabId: Int
            get() = TAB_ID

        override val initFragment: TabRouterFragmentStaticInterface
            get() = MenuRoutableFragment.Companion

        override fun newInstance(): NavigationTab {
            return MenuTab()
        }
    }

    override val name: String
        get() = NAME

    override val tabId: Int
        get() = TAB_ID
}
