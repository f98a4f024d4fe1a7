/*
 * Shows the child menu's main items group label as a padded, weight 600, 14 sp header row. The
 * label comes from the root element of the screen state, which is read by casting that state to
 * ViewResult.Success.
 */
package com.calrozo.app.menu.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrozo.app.R
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.menu.ui.model.ChildMenuUIState

internal class ChildMenuHeaderItem(
    private val menuScreenUI: ViewResult<ChildMenuUIState>,
) {
    @Composable
    operator fun invoke(
        it: LazyItemScope,
    ) {
        // This needs a Success result; any other ViewResult makes the cast throw during
        // composition.
        val mainItemsGroupLabel = (menuScreenUI as ViewResult.Success<ChildMenuUIState>).data.rootElement.mainItemsGroupLabel
        Text(
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp),
            text = mainItemsGroupLabel.orEmpty(),
            style = LocalTextStyle.current.copy(
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                color = colorResource(R.color.black_20),
            ),
        )
    }
}
