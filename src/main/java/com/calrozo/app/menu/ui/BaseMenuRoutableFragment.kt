/*
 * Shared click handling for menu fragments, turning a tap on a menu item or an additional item
 * group into a router.openPath call. Each call extends the incoming tacking name path with the
 * clicked element's tacking name or label, and passes that path with the clicked element as
 * parameters. Items and groups with nested content open the child menu route under
 * BaseChildMenuRoutableFragment.PATH, while leaf items open their own url.
 */
package com.calrozo.app.menu.ui

import com.calrozo.app.R
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.klaviyo.usecase.TabShowAccountUseCase
import com.calrozo.app.menu.ui.model.ViewMainMenuAdditionalItemGroup
import com.calrozo.app.menu.ui.model.ViewMenuItem
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.router.RouterHelper
import javax.inject.Inject

abstract class BaseMenuRoutableFragment : Hilt_BaseMenuRoutableFragment() {

    companion object {
        const val PARAM_ROOT_ELEMENT_CHILD = "ROOT_ELEMENT_CHILD"
        const val PARAM_ROOT_ELEMENT = "ROOT_ELEMENT"
        const val PARAM_TACKING_NAME_PATH = "TACKING_NAME_PATH"
        const val TACKING_NAME_DELIMITER = ">>>>"
    }

    @Inject lateinit var config: AppConfig
    @Inject lateinit var errorHandler: ErrorHandler
    @Inject lateinit var showAccountUseCase: TabShowAccountUseCase

    var canShowTitleCallback: ((canShowTitle: Boolean, startOfTitle: String) -> Unit)? = null

    var onNewDataCallbacks = mutableListOf<() -> Unit>()

    fun processClickOnMenuItem(item: ViewMenuItem, path: String) {
        // The account flag is reset to false on every click, then set to true when loggedInOnly
        // holds any non-null value, including false.
        showAccountUseCase(false)
        item.loggedInOnly?.let { showAccountUseCase(true) }
        // Path "" with tacking name "Women" gives "Women"; path "Women" with "Shoes" gives
        // "Women>>>>Shoes".
        val newPath = if (path.isEmpty()) item.tackingName else "$path$TACKING_NAME_DELIMITER${item.tackingName}"

        // A leaf item, with neither children nor additional groups, navigates to its own url
        // exactly as given.
        if (item.children.isNullOrEmpty() && item.additionalItemGroups.isNullOrEmpty()) {
            router.openPath(
                OpenPathConfig(
                    item.url,
                    mapOf(
                        PARAM_ROOT_ELEMENT to item,
                        PARAM_TACKING_NAME_PATH to newPath
                    )
                )
            )
        } else {
            // Items with nested content open the child menu route, built from app_url_prefix plus
            // "menu/child/" and the item's url.
            router.openPath(
                OpenPathConfig(
                    RouterHelper.createUrlFromPrefixUrl(
                        getString(R.string.app_url_prefix),
                        "${BaseChildMenuRoutableFragment.PATH}${item.url}"
                    ), mapOf(
                        PARAM_ROOT_ELEMENT to item,
                        PARAM_TACKING_NAME_PATH to newPath
                    ),
                    true
                )
            )
        }
    }

    fun processClickOnMenuItemChild(itemGroup: ViewMainMenuAdditionalItemGroup, path: String) {
        // A group's path segment is its label, since groups carry no tacking name.
        val newPath = if (path.isEmpty()) itemGroup.label else "$path$TACKING_NAME_DELIMITER${itemGroup.label}"

        // Groups whose items are null or empty are ignored, so the click does nothing; otherwise
        // the route is "menu/child/group/" plus the label.
        if (!itemGroup.items.isNullOrEmpty()) {
            router.openPath(
                OpenPathConfig(
                    RouterHelper.createUrlFromPrefixUrl(
                        getString(R.string.app_url_prefix),
                        "${BaseChildMenuRoutableFragment.PATH}group/${itemGroup.label}"
                    ), mapOf(
                        PARAM_ROOT_ELEMENT_CHILD to itemGroup,
                        PARAM_TACKING_NAME_PATH to newPath
                    ),
                    true
                )
            )
        }
    }
}
