/*
 * Renders the body of a dialog for changing one settings value, reading the item from
 * activeSettingsItemState and closing the dialog through isDialogOpenState. A top row holds a
 * close icon and a confirm text, and a Picker below lists the item's switcher items. The picked
 * item lives only in local remembered state until the confirm text turns it into a
 * SwitchEnvironmentDTO for the listener. The caller must set the active item before this is
 * composed.
 */
package com.calrozo.app.menu.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrozo.app.R
import com.calrozo.app.core.ui.part.Picker
import com.calrozo.app.customer.data.dto.SwitchEnvironmentDTO
import com.calrozo.app.menu.ui.model.ViewMenuSettingsItem
import com.calrozo.app.menu.ui.model.ViewSwitcherItem

class SettingsMenuContent(
    private val activeSettingsItemState: MutableState<ViewMenuSettingsItem?>,
    private val menuScreenListener: SettingsMenuScreenListener,
    private val isDialogOpenState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        // Throws NullPointerException if composed while no settings item is active.
        val item = activeSettingsItemState.value!!
        // Preselect the switcher item whose code matches the currently active value
        var selectedSwitcherItem: ViewSwitcherItem? by remember {
            // Runs only on first composition, so later changes to the active item do not reset the
            // selection; it stays null when no code matches, and then confirming switches nothing.
            mutableStateOf(item.switcherItems.firstOrNull { it.code == item.value.code })
        }
        Column {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, top = 10.dp, end = 10.dp)
            ) {
                // The close icon only dismisses the dialog and never calls the listener.
                Image(
                    painter = painterResource(R.drawable.ic_close_black),
                    contentDescription = "Close",
                    modifier = Modifier
                        .width(20.dp)
                        .height(20.dp)
                        .align(Alignment.CenterStart)
                        .clickable { isDialogOpenState.value = false }
                )
                Text(
                    text = stringResource(2132017525),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable {
                            // The dialog is closed on confirm whether or not a selection exists.
                            isDialogOpenState.value = false
                            // With no selection, confirming just closes the dialog.
                            selectedSwitcherItem?.let {
                                // Example: an item of type T with the picked code "b" sends
                                // SwitchEnvironmentDTO(T, "b").
                                menuScreenListener.onSwitchEnvironment(
                                    SwitchEnvironmentDTO(item.type, it.code)
                                )
                            }
                        },
                    style = LocalTextStyle.current.copy(
                        color = colorResource(2131100319),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(700),
                        lineHeight = 16.sp
                    )
                )
            }
            Spacer(modifier = Modifier.height(15.dp))
            // The third argument writes the picked item back into selectedSwitcherItem, which the
            // confirm text reads; the label lambda throws if handed null.
            Picker(
                item.switcherItems,
                selectedSwitcherItem,
                { selectedSwitcherItem = it },
                { it!!.label },
                Modifier.fillMaxWidth(),
                textStyle = LocalTextStyle.current.copy(
                    color = colorResource(2131100319),
                    fontSize = 20.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 16.sp
                ),
                dividerColor = colorResource(2131100319),
                loopScroll = false
            )
            Spacer(modifier = Modifier.height(50.dp))
        }
    }
}
