/*
 * Renders one settings row in a lazy list: the shared MenuItem wired to the listener's item-click
 * callback, then a divider.
 */
package com.calrozo.app.menu.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrozo.app.R
import com.calrozo.app.menu.ui.model.ViewMenuItem
import com.calrozo.app.menu.ui.part.MenuItem

class SettingsMenuItemContent(
    private val menuItem: ViewMenuItem,
    private val menuScreenListener: SettingsMenuScreenListener
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The arrow is hidden only for items whose children list is present and empty
        MenuItem(
            menuItem,
            menuScreenListener::onClickMenuItem,
            menuItem.children?.isEmpty() != true
        )
        // Every row draws this 2 dp divider, the last one included.
        Divider(
            color = colorResource(id = R.color.sfGray_20),
            thickness = 2.dp
        )
    }
}
