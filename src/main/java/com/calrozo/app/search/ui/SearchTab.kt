package com.calrozo.app.search.ui

import com.calrozo.app.R
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab
import com.calrozo.app.router.tab.RoutableTabStatic

class SearchTab: NavigationTab() {

    /**
     * The companion and each instance both report NAME and TAB_ID. This keeps the static lookup
     * and a live tab on the same identity, so change both together.
     */
    companion object: RoutableTabStatic() {
        const val NAME = "SEARCH_TAB"
        const val TAB_ID = R.id.searchTab

        override fun getName(): String = NAME
        override fun getInitFragment(): TabRouterFragmentStaticInterface = SearchRoutableFragment
        override fun getTabId(): Int = TAB_ID
        override fun newInstance(): NavigationTab = SearchTab()

    }

    override fun getName(): String {
        return NAME
    }

    override fun getInitFragment(startRoute: String, params: Map<String, Any>): BaseRoutableFragment {
        return SearchRoutableFragment.newInstance(this, startRoute, params)
    }

    override fun getTabId(): Int {
        return TAB_ID
    }

}
