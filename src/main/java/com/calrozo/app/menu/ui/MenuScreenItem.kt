/*
 * Renders one top-level menu row with a 2 dp divider, wiring its click to the menu screen listener
 * and then to a tracking event. The handler is remembered against listener, item and view model.
 */
package com.calrozo.app.menu.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrozo.app.R
import com.calrozo.app.menu.ui.model.ViewMenuItem
import com.calrozo.app.menu.ui.part.MenuItem

internal class MenuScreenItem(
    private val menuItem: ViewMenuItem,
    private val menuScreenListener: MenuScreenListener,
    private val viewModel: MenuViewModel,
) {
    @Composable
    operator fun invoke(
        it: LazyItemScope,
    ) {
        // The lambda ignores its argument and acts on menuItem. Unlike the child menu rows,
        // tracking here takes only the item's own tracking name.
        val onClickMenuItem = remember(menuScreenListener, menuItem, viewModel) {
            { _: ViewMenuItem ->
                menuScreenListener.onClickMenuItem(menuItem)
                viewModel.trackEvent(menuItem.tackingName)
            }
        }
        MenuItem(
            menuItem,
            onClickMenuItem,
            menuItem.children?.isEmpty() != true,
        )
        Divider(
            color = colorResource(R.color.background),
            thickness = 2.dp,
        )
    }
}
