/*
 * Renders one additional item group row in the child menu list, with a 2 dp divider below it, and
 * wires its click to tracking and then navigation. The object is built with the group, view model,
 * screen state and listener, and is then called as a composable from a lazy list item scope. The
 * click lambda is remembered against all four values, so it is rebuilt only when one of them
 * changes.
 */
package com.calrozo.app.menu.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrozo.app.R
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.menu.ui.model.ChildMenuUIState
import com.calrozo.app.menu.ui.model.ViewMainMenuAdditionalItemGroup
import com.calrozo.app.menu.ui.part.MenuItemChild

internal class ChildMenuGroupItem(
    private val itemGroup: ViewMainMenuAdditionalItemGroup,
    private val viewModel: ChildMenuViewModel,
    private val menuScreenUI: ViewResult<ChildMenuUIState>,
    private val menuScreenListener: ChildMenuScreenListener,
) {
    @Composable
    operator fun invoke(
        it: LazyItemScope,
    ) {
        // Tracking runs first, using the clicked item's label and the root element's tracking
        // name. The listener is then told about the captured itemGroup. The cast expects
        // menuScreenUI to be ViewResult.Success; any other result throws ClassCastException when
        // clicked.
        val onClickMenuItem = remember(
            viewModel,
            menuScreenUI,
            menuScreenListener,
            itemGroup,
        ) {
            { item: ViewMainMenuAdditionalItemGroup ->
                viewModel.trackEvent(
                    item.label,
                    (menuScreenUI as ViewResult.Success<ChildMenuUIState>).data.rootElement.tackingName,
                )
                menuScreenListener.onClickMenuItemChild(itemGroup)
            }
        }
        // The flag is true only when the group holds at least one item.
        MenuItemChild(
            itemGroup,
            onClickMenuItem,
            itemGroup.items.isEmpty().not(),
        )
        Divider(
            color = colorResource(R.color.background),
            thickness = 2.dp,
        )
    }
}
