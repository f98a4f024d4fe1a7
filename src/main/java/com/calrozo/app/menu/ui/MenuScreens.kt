/*
 * Compose screens for the top-level menu, a child menu and an additional item group. MenuScreen
 * and ChildMenuScreen draw inside RefreshableMenu and add rows only once their data is a Success,
 * so progress and failure show an empty list. GroupMenu builds a plain list with no refresh and no
 * visibility filter. The sections of MenuScreen and a child menu's children pass through
 * visibleFor, with spacer rows between sections.
 */
package com.calrozo.app.menu.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calrozo.app.R
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.menu.ui.model.ChildMenuUIState
import com.calrozo.app.menu.ui.model.MenuUIState
import com.calrozo.app.menu.ui.model.ViewMainMenuAdditionalItemGroup
import com.calrozo.app.menu.ui.model.ViewMenuItem
import com.calrozo.app.menu.ui.part.MenuCallUsItem
import com.calrozo.app.menu.ui.part.MenuItem
import com.calrozo.app.menu.ui.part.MenuLiveChatItem
import com.calrozo.app.menu.ui.part.SettingsMenuItem
import com.calrozo.app.menu.util.MenuHelper
import com.calrozo.app.router.RouterHelper

@Composable
fun MenuScreen(vm: MenuViewModel, menuData: ViewResult<MenuUIState>, listener: MenuScreenListener) {
    // Built from the menuGo string plus the settings path. Each main item's url is compared with
    // it by path to pick out the settings row.
    val settingsUrl = RouterHelper.createUrlFromPrefixUrl(stringResource(R.string.menuGo), "menu/my-settings")
    // The spinner also shows while a Success is opening live chat. For example, a Success with
    // isOpeningLiveChat true counts as loading, while the menu is still drawn beneath it.
    RefreshableMenu(
        menuData is ViewResult.Progress || (menuData is ViewResult.Success && menuData.data.isOpeningLiveChat),
        listener::onRefreshMenu
    ) {
        if (menuData !is ViewResult.Success) return@RefreshableMenu
        val customer = menuData.data.customer
        val menu = menuData.data.menu
        spacer(16)
        menu.mainMenu.menuItems.visibleFor(customer).forEach { menuItem ->
            item {
                // The settings entry gets its own row with the customer's flag.
                if (RouterHelper.isEqualPath(settingsUrl, menuItem.url)) {
                    SettingsMenuItem(menuItem, customer, listener::onClickMenuItem)
                    Divider(color = colorResource(R.color.themeColorLightGrey), thickness = 2.dp)
                } else {
                    // MenuScreenItem returns a content function, which is applied here to the item
                    // scope.
                    MenuScreenItem(menuItem, listener, vm)(this)
                }
            }
        }
        spacer(16)
        menu.accountMenu.menuItems.visibleFor(customer).forEach { menuItem ->
            item { MenuScreenItem(menuItem, listener, vm)(this) }
        }
        spacer(16)
        menu.viewContactMenu.menuItems.visibleFor(customer).forEach { menuItem ->
            item {
                // Contact rows are chosen by tracking name: live chat and call us get their own
                // rows, and any other name gets a plain MenuItem.
                when (menuItem.tackingName) {
                    MenuHelper.LIVE_CHAT_NAME -> MenuLiveChatItem { listener.onClickMenuLiveChatItem() }
                    MenuHelper.CALL_US_NAME -> {
                        // Computed for each call-us row from the customer and the menu; the same
                        // number is shown and passed to the click.
                        val supportNumber = MenuHelper.getSupportNumber(customer, menu)
                        MenuCallUsItem(supportNumber) { listener.onClickCallUsItem(supportNumber) }
                    }
                    else -> MenuItem(menuItem, listener::onClickMenuItem, false)
                }
                Divider(color = colorResource(R.color.themeColorLightGrey), thickness = 2.dp)
            }
        }
        // A taller trailing gap: 32 dp, against 16 dp between sections.
        spacer(32)
    }
}

@Composable
fun ChildMenuScreen(viewModel: ChildMenuViewModel, menuData: ViewResult<ChildMenuUIState>, listener: ChildMenuScreenListener) {
    RefreshableMenu(menuData is ViewResult.Progress, listener::onRefreshMenu) {
        if (menuData !is ViewResult.Success) return@RefreshableMenu
        val rootElement = menuData.data.rootElement
        // Adds a header row when the root has a group label, and a 16 dp gap in its place
        // otherwise.
        if (rootElement.mainItemsGroupLabel != null) {
            item { ChildMenuHeaderItem(menuData)(this) }
        } else {
            spacer(16)
        }
        // Null children add no rows. The additional groups below are added whole, without
        // visibleFor.
        rootElement.children?.visibleFor(menuData.data.customer)?.forEach { menuItem ->
            item { ChildMenuItemContent(menuItem, listener, viewModel, menuData)(this) }
        }
        rootElement.additionalItemGroups?.forEach { group ->
            item { ChildMenuGroupItem(group, viewModel, menuData, listener)(this) }
        }
        spacer(16)
    }
}

@Composable
fun GroupMenu(rootItem: ViewMainMenuAdditionalItemGroup, model: ChildMenuViewModel, clickItem: (ViewMenuItem) -> Unit) {
    Box(modifier = Modifier.fillMaxSize().background(colorResource(R.color.menu_divider))) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            spacer(16)
            rootItem.items.forEach { menuItem ->
                item { GroupMenuItem(menuItem, model, clickItem)(this) }
            }
        }
    }
}
