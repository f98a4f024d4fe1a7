/*
 * Renders the menu screens as Compose UI: a category menu, the item list of one group, the main
 * menu and a settings menu, plus a lookup of a switcher item by code. Each screen branches on a
 * ViewResult: Progress means loading, Success builds a LazyColumn from its data, and Failure draws
 * no content. Pull-to-refresh state is tied to the Progress case, so the indicator spins while
 * loading and a pull calls the listener's onRefreshMenu. Long-pressing an item calls the view
 * model's showOrHideMainMenuContextMenu with that item's id and the view model's container uid.
 * The settings screen keeps local state for a bottom sheet, which a switcher row click opens.
 */
package com.calrozo.app.menu.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrozo.app.core.ui.part.LoaderSpinner
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.menu.ui.model.ChildMenuUIState
import com.calrozo.app.menu.ui.model.MenuSettingsUIState
import com.calrozo.app.menu.ui.model.MenuUIState
import com.calrozo.app.menu.ui.model.ViewMainMenuAdditionalItemGroup
import com.calrozo.app.menu.ui.model.ViewMenuItem
import com.calrozo.app.menu.ui.model.ViewMenuSettingsItem
import com.calrozo.app.menu.ui.model.ViewSwitcherItem
import com.calrozo.app.menu.ui.part.BottomSheetDialog

/**
 * Category menu: an optional header, the root's children filtered by login, a divider, each
 * labelled additional group, then a footer.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChildMenuScreen(
    viewModel: ChildMenuViewModel,
    menuScreenUI: ViewResult<ChildMenuUIState>,
    menuScreenListener: ChildMenuScreenListener
) {
    // Only Progress counts as loading, so the indicator stops as soon as either Success or Failure
    // arrives.
    val loading = menuScreenUI is ViewResult.Progress
    // While loading is true the indicator shows as refreshing, and a pull past the threshold calls
    // menuScreenListener.onRefreshMenu.
    val pullRefreshState = rememberPullRefreshState(loading, menuScreenListener::onRefreshMenu)
    // A Box is used so the PullRefreshIndicator, composed after the content, is drawn on top of it
    // at the top centre.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(2131100314))
            .pullRefresh(pullRefreshState)
    ) {
        when (menuScreenUI) {
            is ViewResult.Progress -> LoaderSpinner()

            is ViewResult.Success -> {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize(1f)
                        .pullRefresh(pullRefreshState)
                ) {
                    // The !! below relies on this null check, which reads the same data object.
                    if (menuScreenUI.data.rootElement.mainItemsGroupLabel != null) {
                        item {
                            CategoryHeader(
                                label = menuScreenUI.data.rootElement.mainItemsGroupLabel!!,
                                isSelected = true
                            )
                        }
                    } else {
                        // An empty item is emitted instead, so the list has a first entry whether
                        // or not there is a label.
                        item { }
                    }

                    // A null children list adds no rows. A row is hidden from guests only when
                    // loggedInOnly is exactly true: null and false are both shown.
                    menuScreenUI.data.rootElement.children?.forEach { root ->
                        // Items for logged-in customers only are hidden from guests
                        if (menuScreenUI.data.customer.isLoggedIn || root.loggedInOnly != true) {
                            item {
                                // The mobile image is used when its originalUrl is non-empty; if
                                // mobileImageUrl is null or its URL is null or empty, the desktop
                                // image is passed, even if that is null too. A row is marked
                                // selected when its name equals the group label.
                                CategoryItem(
                                    root,
                                    16.dp,
                                    showIcon = false,
                                    showCount = true,
                                    media = if (!root.mobileImageUrl?.originalUrl.isNullOrEmpty()) root.mobileImageUrl else root.desktopImageUrl,
                                    onClick = menuScreenListener::onNavigateToGroupMenuUI,
                                    onLongClick = { viewModel.showOrHideMainMenuContextMenu(menuId = root.id, containerId = viewModel.getMainMenuContextMenuContainerUid()) },
                                    isSelected = menuScreenUI.data.rootElement.mainItemsGroupLabel == root.name,
                                    onContextMenuDismissRequest = viewModel::cancelContextMenu.takeIf { viewModel.showContextMenu.value },
                                )
                            }
                        }
                    }

                    // Separates the root's children from the additional groups below.
                    item { Divider(height = 10.dp) }

                    // A null or empty group list skips this whole section.
                    if (!menuScreenUI.data.rootElement.additionalItemGroups.isNullOrEmpty()) {
                        menuScreenUI.data.rootElement.additionalItemGroups!!.forEachIndexed { _, group ->
                            if (group.label.isNullOrEmpty()) return@forEachIndexed
                            // Each group is one lazy item, a header plus all its rows in a Column,
                            // so a group's rows are composed together, not one by one.
                            item {
                                Column {
                                    CategoryHeader(
                                        label = group.label!!,
                                        isSelected = true
                                    )

                                    // The same guest rule as the top-level rows applies to each
                                    // row in the group.
                                    group.items.forEach { groupItem ->
                                        if (menuScreenUI.data.customer.isLoggedIn || groupItem.loggedInOnly != true) {
                                            // Unlike the top-level rows, these show an icon (24
                                            // dp, image 48 dp) and pass no isSelected value.
                                            CategoryItem(
                                                groupItem,
                                                16.dp,
                                                showIcon = true,
                                                showCount = true,
                                                media = if (!groupItem.mobileImageUrl?.originalUrl.isNullOrEmpty()) groupItem.mobileImageUrl else groupItem.desktopImageUrl,
                                                iconSize = 24.dp,
                                                imageSize = 48.dp,
                                                onClick = menuScreenListener::onNavigateToGroupMenuUI,
                                                onLongClick = {
                                                    viewModel.showOrHideMainMenuContextMenu(menuId = groupItem.id, containerId = viewModel.getMainMenuContextMenuContainerUid())
                                                },
                                                onContextMenuDismissRequest = viewModel::cancelContextMenu.takeIf { viewModel.showContextMenu.value },
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The footer is passed true here and false in GroupMenu.
                    item { Footer(true, 48.dp, 2.dp) }
                }
            }

            is ViewResult.Failure -> Unit
        }

        // Transparent background, so only the spinner arc shows over the list.
        PullRefreshIndicator(
            loading,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter),
            backgroundColor = Color.Transparent,
            contentColor = colorResource(2131100317),
        )
    }
}

/**
 * Lists every item of one group with no loggedInOnly filtering and no pull-to-refresh; a click
 * goes to the caller's onClick.
 */
@SuppressLint("UseKtx")
@Composable
fun GroupMenu(
    viewMainMenuAdditionalItemGroup: ViewMainMenuAdditionalItemGroup,
    viewModel: ChildMenuViewModel,
    onClick: (item: ViewMenuItem) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(2131100314))
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize(1f)) {
            // One lazy item per menu item, in the group's order.
            viewMainMenuAdditionalItemGroup.items.forEach { menuItem ->
                item {
                    CategoryItem(
                        menuItem,
                        16.dp,

                        showIcon = true,
                        showCount = true,
                        media = if (!menuItem.mobileImageUrl?.originalUrl.isNullOrEmpty()) menuItem.mobileImageUrl else menuItem.desktopImageUrl,
                        iconSize = 24.dp,
                        imageSize = 48.dp,
                        onClick = onClick,
                        onLongClick = {
                            viewModel.showOrHideMainMenuContextMenu(menuId = menuItem.id, containerId = viewModel.getMainMenuContextMenuContainerUid())
                        },
                        onContextMenuDismissRequest = viewModel::cancelContextMenu.takeIf { viewModel.showContextMenu.value },
                    )
                }
            }

            // The footer closes the list after the last item.
            item { Footer(false, 48.dp, 2.dp) }
        }
    }
}

/**
 * Main menu: main items, account items and contact items, each section preceded by a divider. Here
 * Progress draws nothing inside the when, because the spinner is drawn at the end of the Box.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MenuScreen(
    viewModel: MenuViewModel,
    menuScreenUI: ViewResult<MenuUIState>,
    menuScreenListener: MenuScreenListener
) {
    val loading = menuScreenUI is ViewResult.Progress
    val pullRefreshState = rememberPullRefreshState(loading, menuScreenListener::onRefreshMenu)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(2131100314))
            .pullRefresh(pullRefreshState)
    ) {
        when (menuScreenUI) {
            is ViewResult.Progress -> Unit

            is ViewResult.Success -> {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize(1f)
                        .pullRefresh(pullRefreshState)
                ) {
                    item { Divider(height = 14.dp) }

                    // menu is read once here and shared by the three sections below.
                    val menu = menuScreenUI.data.menu

                    // Main items follow the guest rule: only loggedInOnly == true is hidden from
                    // guests.
                    menu.mainMenu.menuItems.forEach { menuItem ->
                        if (menuScreenUI.data.customer.isLoggedIn || menuItem.loggedInOnly != true) {
                            item {
                                MenuItem(
                                    menuItem,
                                    16.dp,
                                    showIcon = false,
                                    showCount = true,
                                    media = if (!menuItem.mobileImageUrl?.originalUrl.isNullOrEmpty()) menuItem.mobileImageUrl else menuItem.desktopImageUrl,
                                    onClick = { navigateTo ->
                                        if (viewModel.onNavigationUrl.value == null) {
                                            menuScreenListener.onNavigateToGroupUI(GetGroupMenuUIState(menuItem, navigateTo))
                                        } else {
                                            viewModel.onNavigationUrl.tryEmit(navigateTo)
                                        }
                                    },
                                    onLongClick = { viewModel.showOrHideMainMenuContextMenu(menuId = menuItem.id, containerId = viewModel.getMainMenuContextMenuContainerUid()) },
                                    onContextMenuDismissRequest = viewModel::cancelContextMenu.takeIf { viewModel.showContextMenu.value },
                                )
                            }
                        }
                    }

                    item { Divider(height = 14.dp) }

                    // Account items use the same guest rule, and every click goes to
                    // onAuthProcess.
                    menu.accountMenu.menuItems.forEach { menuItem ->
                        if (menuScreenUI.data.customer.isLoggedIn || menuItem.loggedInOnly != true) {
                            item {
                                ListItem(
                                    menuItem,
                                    16.dp,
                                    showIcon = true,
                                    iconPadding = 8.dp,
                                    iconSize = 24.dp,
                                    isSelected = true,
                                    onClick = menuScreenListener::onAuthProcess,
                                    alignIconToTop = false,
                                )
                            }
                        }
                    }
                    item { Divider(height = 14.dp) }

                    // Contact items have no guest filtering; a click builds group state from the
                    // item and the value ListItem passes.
                    menu.viewContactMenu.menuItems.forEach { menuItem ->
                        item {
                            ListItem(
                                menuItem,
                                16.dp,
                                showIcon = true,
                                iconPadding = 8.dp,
                                iconSize = 24.dp,
                                onClick = { menuScreenListener.onNavigateToGroupUI(GetGroupMenuUIState(menuItem, it)) },
                                isSelected = true
                            )
                        }
                    }
                }
            }

            is ViewResult.Failure -> Unit
        }

        PullRefreshIndicator(
            loading,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter),
            backgroundColor = Color.Transparent,
            contentColor = colorResource(2131100317),
        )

        // The spinner also covers the screen while the live chat is being opened
        if (loading || menuScreenUI is ViewResult.Success && menuScreenUI.data.isOpeningLiveChat) {
            LoaderSpinner()
        }
    }
}

/**
 * Settings menu: country, language and currency switchers, then further items. A switcher click
 * opens a bottom sheet for that switcher.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SettingsMenuScreen(
    menuScreenUI: ViewResult<MenuSettingsUIState>,
    menuScreenListener: SettingsMenuScreenListener,
) {
    // Kept with remember, so it survives recomposition but is not saved across a configuration
    // change; false means the sheet is hidden.
    val menuSheetVisible = remember { mutableStateOf(false) }

    // The switcher that opened the sheet; it is null until the first click and is only written by
    // the row clicks below.
    val selectedItem = remember { mutableStateOf<ViewMenuSettingsItem?>(null) }

    val loading = menuScreenUI is ViewResult.Progress

    val pullRefreshState = rememberPullRefreshState(loading, menuScreenListener::onRefreshMenu)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(2131100314))
            .pullRefresh(pullRefreshState)
    ) {
        when (menuScreenUI) {
            is ViewResult.Progress -> LoaderSpinner()

            is ViewResult.Success -> {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize(1f)
                        .pullRefresh(pullRefreshState)
                ) {
                    item { Divider(height = 14.dp) }
                    // Each switcher row stores its own item as selectedItem and then sets the
                    // sheet visible. Both writes happen in one click, so the sheet's first
                    // composition already sees the chosen item.
                    item {
                        val countryItem = menuScreenUI.data.menu.countryItem
                        SwitcherItem(
                            item = countryItem,
                            singleLineLabel = false,
                            padding = 16.dp,
                            paddingStart = 16.dp,
                            onClick = {
                                selectedItem.value = countryItem
                                menuSheetVisible.value = true
                            },
                            iconPadding = 8.dp,
                            iconSize = 24.dp,
                            isSelected = true
                        )
                    }
                    item {
                        val languageItem = menuScreenUI.data.menu.languageItem
                        SwitcherItem(
                            item = languageItem,
                            singleLineLabel = false,
                            padding = 16.dp,
                            paddingStart = 16.dp,
                            onClick = {
                                selectedItem.value = languageItem
                                menuSheetVisible.value = true
                            },
                            iconPadding = 8.dp,
                            iconSize = 24.dp,
                            isSelected = true
                        )
                    }
                    item {
                        val currencyItem = menuScreenUI.data.menu.currencyItem
                        SwitcherItem(
                            item = currencyItem,
                            singleLineLabel = false,
                            padding = 16.dp,
                            paddingStart = 16.dp,
                            onClick = {
                                selectedItem.value = currencyItem
                                menuSheetVisible.value = true
                            },
                            iconPadding = 8.dp,
                            iconSize = 24.dp,
                            isSelected = true
                        )
                    }
                    item { Divider(height = 14.dp) }

                    // Each additional item passes its click straight to onNavigateTo.
                    menuScreenUI.data.additionMenuItems.forEach { menuItem ->
                        item {
                            ListItem(
                                menuItem,
                                16.dp,
                                singleLineLabel = false,
                                showIcon = true,
                                onClick = menuScreenListener::onNavigateTo
                            )
                        }
                    }
                    // An empty item ends the list after the additional items.
                    item { }
                }
            }

            is ViewResult.Failure -> Unit
        }

        PullRefreshIndicator(
            loading,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter),
            backgroundColor = Color.Transparent,
            contentColor = colorResource(2131100317),
        )
    }

    // The sheet is composed outside the Box, only while menuSheetVisible is true; its dismiss
    // callback sets the flag back to false.
    if (menuSheetVisible.value) {
        BottomSheetDialog(
            { menuSheetVisible.value = false }
        ) {
            Column(Modifier.fillMaxWidth()) {
                // The header receives the State holder itself, while the content below receives
                // the current value and the visibility state as well.
                SettingsSheetHeader(selectedItem)

                Dot(Modifier.align(Alignment.CenterHorizontally))

                SettingsSheetContent(selectedItem.value, menuScreenListener, menuSheetVisible)

                Space(16.dp)
            }
        }
    }
}

/**
 * Linear scan that returns the first item whose code equals activeItemCode, or null for an empty
 * list or no match. With codes [a, b, b] and "b", the item at index 1 is returned.
 */
private fun getActiveItem(activeItemCode: String, itemList: List<ViewSwitcherItem>): ViewSwitcherItem? {
    itemList.forEach {
        if (activeItemCode == it.code) {
            return it
        }
    }
    return null
}
