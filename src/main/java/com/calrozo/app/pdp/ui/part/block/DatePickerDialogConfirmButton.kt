/*
 * Confirm button for a date picker dialog, drawn as a ToggleButton with a white background in both
 * states, black text and a light grey border.
 */
package com.calrozo.app.pdp.ui.part.block

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.calrozo.app.core.ui.part.ToggleButton

@OptIn(ExperimentalMaterial3Api::class)
class DatePickerDialogConfirmButton(
  private val onDateSelected: (Long) -> Unit,
  private val datePickerState: DatePickerState,
  private val onDismiss: () -> Unit,
) {
  @Composable
  operator fun invoke() {
    // On click it passes the selected date in milliseconds to onDateSelected, or 0L when nothing
    // is selected, so callers never get null. It then calls onDismiss after onDateSelected
    // returns.
    ToggleButton(
      text = stringResource(2132017633),
      onClick = {
        onDateSelected(datePickerState.selectedDateMillis ?: 0L)
        onDismiss()
      },
      backgroundColor = Color.White,
      selectedBackgroundColor = Color.White,
      textColor = Color.Black,
      borderColor = Color.LightGray,
    )
  }
}
