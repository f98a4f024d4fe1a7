/*
 * Callbacks the child menu screen uses to report refresh requests and item clicks.
 */
package com.calrozo.app.menu.ui

import com.calrozo.app.menu.ui.model.ViewMainMenuAdditionalItemGroup
import com.calrozo.app.menu.ui.model.ViewMenuItem

interface ChildMenuScreenListener {
    fun onRefreshMenu()
    fun onClickMenuItem(menuItem: ViewMenuItem)
    fun onClickMenuItemChild(itemGroup: ViewMainMenuAdditionalItemGroup)
}
