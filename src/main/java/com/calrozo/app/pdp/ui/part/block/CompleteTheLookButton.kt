/*
 * Renders a pill-shaped tappable button that opens with a text label beside a heart icon, then
 * collapses the label and fades to a transparent, flat surface. One launched effect runs this
 * timeline: it first hides the label, then runs the shadow and colour animations, and the surface
 * reads their current values on each recomposition. A separate pointer handler tracks press state
 * to switch the heart icon and calls onClick on a tap. Button size follows the screen width, and
 * two preview wrappers show it in the app theme, one right-to-left.
 */
package com.calrozo.app.pdp.ui.part.block

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrozo.app.R
import com.calrozo.app.core.ui.AppTheme
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay

@Composable
fun CompleteTheLookButton(onClick: () -> Unit) {
    // Holds true only while a finger is down, and picks the filled heart icon.
    var isPressed by remember { mutableStateOf(false) }
    var showTextBlock by remember { mutableStateOf(true) }

    val textBlockColor = colorResource(R.color.primary_color)
    // Remembered without keys, so the first colour is captured once and animation progress
    // survives recomposition.
    val backgroundColor = remember { Animatable(textBlockColor) }
    val elevation = remember { Animatable(4.0f) }

    // Hide the text after a pause, then fade the button to a flat transparent state
    LaunchedEffect(Unit) {
        // Timeline: the label starts shrinking at 1.5 s and finishes at 2.1 s. The fade starts at
        // 2.5 s and ends at 3.3 s.
        delay(1500)
        showTextBlock = false
        delay(1000)
        // Both 800 ms animations run in parallel, so shadow and colour finish together. Awaiting
        // them one after the other would take 1.6 s.
        awaitAll(
            async {
                elevation.animateTo(
                    0.0f,
                    tween(800, easing = CubicBezierEasing(0.42f, 0.0f, 0.58f, 1.0f))
                )
            },
            async {
                backgroundColor.animateTo(
                    Color(0x00FFFFFF),
                    tween(800, easing = CubicBezierEasing(0.42f, 0.0f, 0.58f, 1.0f))
                )
            }
        )
    }

    // Keyed on onClick, so the detector restarts when a new lambda arrives instead of calling an
    // old one.
    val pointerModifier = Modifier.pointerInput(onClick) {
        detectTapGestures(
            onPress = {
                isPressed = true
                try {
                    // The finally block resets the press state on release and also on a cancelled
                    // gesture, so the heart never stays filled.
                    tryAwaitRelease()
                } finally {
                    isPressed = false
                }
            },
            onTap = { onClick() }
        )
    }
    // A phone 411 dp wide gets 40 dp, with a 20 dp corner radius. A screen 600 dp wide or more
    // gets 56 dp, with a 28 dp radius.
    val buttonHeight = if (LocalConfiguration.current.screenWidthDp < 600) 40 else 56
    // A corner radius of half the height makes both ends fully round.
    val height = buttonHeight / 2
    // The pointer modifier comes before the padding, so taps in the 16 dp padding also count.
    // Shadow and border sit inside the padding.
    Surface(
        modifier = Modifier
            .then(pointerModifier)
            .padding(16.dp)
            .shadow(
                elevation = elevation.value.dp,
                shape = RoundedCornerShape(height.dp),
                ambientColor = Color(0x33878787),
                spotColor = Color(0x33878787)
            )
            .border(0.3.dp, colorResource(2131099772), RoundedCornerShape(height.dp)),
        shape = RoundedCornerShape(height.dp),
        color = backgroundColor.value
    ) {
        Row {
            // The exit narrows the label over 600 ms, so the icon slides across as the row
            // shrinks.
            androidx.compose.animation.AnimatedVisibility(
                visible = showTextBlock,
                modifier = Modifier.align(Alignment.CenterVertically),
                exit = shrinkHorizontally(
                    animationSpec = tween(600, easing = CubicBezierEasing(0.42f, 0.0f, 0.58f, 1.0f))
                )
            ) {
                TextBlock()
            }
            Icon(
                painter = painterResource(
                    id = when {
                        isPressed -> R.drawable.icon_heart_filled
                        else -> R.drawable.icon_heart
                    }
                ),
                contentDescription = stringResource(id = R.string.save),
                modifier = Modifier.width(buttonHeight.dp).height(buttonHeight.dp)
            )
        }
    }
}

@Composable
private fun TextBlock() {
    // A single line keeps the label's height fixed, so collapsing it only narrows it.
    Text(
        text = stringResource(R.string.complete_the_look),
        modifier = Modifier.padding(start = 14.dp),
        color = colorResource(R.color.complete_look_text),
        fontSize = 12.sp,
        letterSpacing = 0.sp,
        maxLines = 1
    )
}

@Composable
fun PreviewCompleteTheLook() {
    AppTheme { CompleteTheLookButton(onClick = { }) }
}

@Composable
fun PreviewCompleteTheLookAr() {
    AppTheme {
        // Forcing right-to-left shows the row mirrored, with the icon before the label.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            CompleteTheLookButton(onClick = { })
        }
    }
}
