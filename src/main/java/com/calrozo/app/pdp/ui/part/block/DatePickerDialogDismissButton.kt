/*
 * Dismiss button for a date picker dialog, styled like the confirm button. It only calls onDismiss
 * and reports no date.
 */
package com.calrozo.app.pdp.ui.part.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.calrozo.app.core.ui.part.ToggleButton

class DatePickerDialogDismissButton(private val onDismiss: () -> Unit) {
  @Composable
  operator fun invoke() {
    ToggleButton(
      text = stringResource(2132017632),
      onClick = { onDismiss() },
      backgroundColor = Color.White,
      selectedBackgroundColor = Color.White,
      textColor = Color.Black,
      borderColor = Color.LightGray,
    )
  }
}
