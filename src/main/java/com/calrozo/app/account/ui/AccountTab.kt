/*
 * Defines the account navigation tab. The companion and each instance report the same name and tab
 * ID, and the tab's first screen is an AccountRoutableFragment bound to it.
 */
package com.calrozo.app.account.ui

import com.calrozo.app.R
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab
import com.calrozo.app.router.tab.RoutableTabStatic

class AccountTab : NavigationTab() {

    companion object : RoutableTabStatic() {
        const val NAME = "ACCOUNT_TAB"
        const val TAB_ID = R.id.tab_account

        override fun newInstance(): NavigationTab = AccountTab()

        override val initFragment: TabRouterFragmentStaticInterface
            get() = AccountRoutableFragment

        override val name: String
            get() = NAME

        override val tabId: Int
            get() = TAB_ID

    }

    /**
     * Passes this tab to the fragment so the fragment can later find and close its own tab.
     */
    override fun getInitFragment(startRoute: String?, params: Map<String, Any>?): BaseRoutableFragment
        = AccountRoutableFragment.newInstance(this, startRoute, params)

    override val name: String
        get() = NAME

    override val tabId: Int
        get() = TAB_ID
}
