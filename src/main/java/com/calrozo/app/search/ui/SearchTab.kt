/*
 * Defines the search navigation tab, with its companion object giving statically the same name,
 * tab id and start fragment that each instance gives through its overrides.
 */
package com.calrozo.app.search.ui

import com.calrozo.app.R
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab
import com.calrozo.app.router.tab.RoutableTabStatic

class SearchTab: NavigationTab() {

    /**
     * Lets the router read the tab's details and create a tab through newInstance without an
     * existing SearchTab.
     */
    companion object: RoutableTabStatic() {
        const val NAME = "SEARCH_TAB"
        const val TAB_ID = R.id.searchTab

        override val name: String get() = NAME
        override val initFragment: TabRouterFragmentStaticInterface get() = SearchRoutableFragment
        override val tabId: Int get() = TAB_ID
        override fun newInstance(): NavigationTab = SearchTab()

    }

    override val name: String
        get() = NAME

    /**
     * Passes this tab, with the optional start route and params, to
     * SearchRoutableFragment.newInstance, so the first fragment is built for this tab.
     */
    override fun getInitFragment(startRoute: String?, params: Map<String, Any>?): BaseRoutableFragment {
        return SearchRoutableFragment.newInstance(this, startRoute, params)
    }

    override val tabId: Int
        get() = TAB_ID

}
