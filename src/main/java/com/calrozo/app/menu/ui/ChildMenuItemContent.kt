/*
 * Renders one child menu item with a 2 dp divider and a remembered click handler that notifies the
 * listener and records a tracking event. The handler is keyed on listener, item, view model and
 * screen state, so it is rebuilt only when one of them changes.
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
import com.calrozo.app.menu.ui.model.ViewMenuItem
import com.calrozo.app.menu.ui.part.MenuItem

internal class ChildMenuItemContent(
    private val menuItem: ViewMenuItem,
    private val menuScreenListener: ChildMenuScreenListener,
    private val viewModel: ChildMenuViewModel,
    private val menuScreenUI: ViewResult<ChildMenuUIState>,
) {
    @Composable
    operator fun invoke(
        it: LazyItemScope,
    ) {
        // The lambda ignores its argument and always acts on menuItem. The listener is called
        // before tracking, and tracking reads the root tracking name from a Success state.
        val onClickMenuItem = remember(menuScreenListener, menuItem, viewModel, menuScreenUI) {
            { _: ViewMenuItem ->
                menuScreenListener.onClickMenuItem(menuItem)
                viewModel.trackEvent(
                    menuItem.tackingName,
                    (menuScreenUI as ViewResult.Success<ChildMenuUIState>).data.rootElement.tackingName,
                )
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
