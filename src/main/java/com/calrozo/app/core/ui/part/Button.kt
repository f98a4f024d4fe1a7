/*
 * Provides a Compose toggle button whose container colour is picked from three states: pressed,
 * selected or plain. A remembered interaction source reports press events from the Button, and
 * that pressed state drives both the container colour and the text colour on each recomposition.
 */
package com.calrozo.app.core.ui.part

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ToggleButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    color: Color = colorResource(2131100318),
    colorPressed: Color = Color.White,
    textMainColor: Color = colorPressed,
    textSecondaryColor: Color = color,
    selected: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current.copy(
        fontSize = 12.sp,
        fontWeight = FontWeight(600),
        textAlign = TextAlign.Start,
        lineHeight = 16.sp
    ),
    padding: PaddingValues = ButtonDefaults.ContentPadding
) {
    // The same source is handed to Button below so its presses reach collectIsPressedAsState, and
    // remember keeps it across recompositions so the pressed state is not lost.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Container colour depends on the pressed state first, then on the selection
    val colors = if (isPressed) {
        ButtonDefaults.buttonColors(
            containerColor = colorPressed,
        )
    } else {
        // Selection only matters while not pressed: with selected = true and a finger down, the
        // container is still colorPressed, not gray.
        if (selected) {
            ButtonDefaults.buttonColors(
                containerColor = Color.Gray,
            )
        } else {
            ButtonDefaults.buttonColors(
                containerColor = color,
            )
        }
    }

    // The border always uses color, even when the container is gray or colorPressed, and elevation
    // is zero in every state, so the button stays flat.
    Button(
        onClick = onClick,
        modifier = modifier,
        interactionSource = interactionSource,
        elevation = ButtonDefaults.buttonElevation(
            defaultElevation = 0.dp, pressedElevation = 0.dp, focusedElevation = 0.dp
        ),
        shape = RoundedCornerShape(24),
        border = BorderStroke(1.dp, color),
        colors = colors,
        contentPadding = padding,
    ) {
        // With the defaults, released text is white (colorPressed) and pressed text is color, so
        // the text contrasts with the white pressed container.
        Text(
            text,
            style = textStyle.copy(color = if (isPressed) textSecondaryColor else textMainColor)
        )
    }
}
