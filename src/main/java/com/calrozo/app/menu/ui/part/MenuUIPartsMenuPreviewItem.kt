/*
 * Draws a menu item as a preview row whose click does nothing, followed by a 2 dp divider.
 */
package com.calrozo.app.menu.ui.part

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrozo.app.menu.ui.model.ViewMenuItem

@Composable
internal fun LazyItemScope.MenuUIPartsMenuPreviewItem(menuItem: ViewMenuItem) {
    MenuItem(
        menuItem = menuItem,
        onClick = {},
        isDetailsMenu = menuItem.children?.isEmpty() != true
    )

    Divider(color = colorResource(id = 2131100314), thickness = 2.dp)
}
