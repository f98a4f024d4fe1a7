/*
 * Renders a menu item either as a coloured title box followed by its children or as a single row,
 * depending on whether it has children. For a non-empty children list it draws the title box, then
 * one MenuItem row and 2 dp divider per child, then a 16 dp divider, and returns early. Otherwise
 * it draws the item itself with a 2 dp divider. Every click records a tracking event that passes
 * the same tracking name as both arguments, then hands the clicked item to onClick.
 */
package com.calrozo.app.menu.ui

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrozo.app.R
import com.calrozo.app.menu.ui.model.ViewMenuItem
import com.calrozo.app.menu.ui.part.MenuItem

internal class GroupMenuItem(
    private val menuItem: ViewMenuItem,
    private val viewModel: ChildMenuViewModel,
    private val onClick: (ViewMenuItem) -> Unit,
) {
    @Composable
    operator fun invoke(
        it: LazyItemScope,
    ) {
        val children = menuItem.children
        if (children != null && !children.isEmpty()) {
            // An item with children is shown as a titled group followed by its children
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        menuItem.backgroundColor?.let { backgroundColor ->
                            androidx.compose.ui.graphics.Color(Color.parseColor(backgroundColor))
                        } ?: colorResource(2131100321),
                    ),
            ) {
                Text(
                    text = menuItem.name,
                    style = LocalTextStyle.current.copy(
                        fontSize = 16.sp,
                        fontWeight = if (menuItem.isNameBold) FontWeight(500) else FontWeight(400),
                        color = menuItem.nameColor?.let { nameColor ->
                            androidx.compose.ui.graphics.Color(Color.parseColor(nameColor))
                        } ?: colorResource(2131100562),
                        lineHeight = 16.sp,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 30.dp, top = 5.dp, end = 30.dp, bottom = 10.dp),
                )
            }
            menuItem.children?.forEach { child ->
                val onChildClick = remember(viewModel, child, onClick) {
                    { _: ViewMenuItem ->
                        viewModel.trackEvent(child.tackingName, child.tackingName)
                        onClick.invoke(child)
                    }
                }
                MenuItem(
                    child,
                    onChildClick,
                    child.children?.isEmpty() != true,
                )
                Divider(
                    color = colorResource(R.color.background),
                    thickness = 2.dp,
                )
            }
            // The thicker 16 dp divider closes the group and separates it from the next list
            // entry.
            Divider(
                color = colorResource(R.color.background),
                thickness = 16.dp,
            )
            return
        }
        // This is reached only when children is null or empty, so the flag below is true for null
        // and false for an empty list.
        val onMenuItemClick = remember(viewModel, menuItem, onClick) {
            { _: ViewMenuItem ->
                viewModel.trackEvent(menuItem.tackingName, menuItem.tackingName)
                onClick.invoke(menuItem)
            }
        }
        MenuItem(
            menuItem,
            onMenuItemClick,
            menuItem.children?.isEmpty() != true,
        )
        Divider(
            color = colorResource(R.color.background),
            thickness = 2.dp,
        )
    }
}
