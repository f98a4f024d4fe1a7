/*
 * Cart entry of the tab navigation: it ties the cart menu item id and the tab name to
 * CartRoutableFragment, which each cart tab's initial fragment is built from. The companion object
 * exposes the same name, id, fragment factory and a constructor statically, without needing an
 * instance.
 */
package com.calrozo.app.cart.ui

import androidx.annotation.IdRes
import com.calrozo.app.R
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.router.tab.NavigationTab
import com.calrozo.app.router.tab.RoutableTabStatic

class CartTab: NavigationTab() {

    override val name get() = NAME

    override val tabId get() = TAB_ID

    override fun getInitFragment(
        startRoute: String?,
        params: Map<String, Any>?
    ): BaseRoutableFragment {
        return CartRoutableFragment.newInstance(this, startRoute, params)
    }

    companion object : RoutableTabStatic() {
        const val NAME = "CART_TAB"
        @IdRes
        const val TAB_ID = R.id.cart_menu
        override fun newInstance() = CartTab()

        override val initFragment get() = CartRoutableFragment
        override val name get() = NAME

        override val tabId get() = TAB_ID
    }
}
