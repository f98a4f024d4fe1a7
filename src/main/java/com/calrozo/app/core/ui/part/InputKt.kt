/*
 * Provides a Compose text field that keeps its own text state and forwards accepted edits to the
 * caller, plus a state holder that tracks whether the software keyboard is showing.
 * DefaultTextField stacks, in a column, an optional label, a pill-shaped bordered box holding a
 * BasicTextField, and optional prefix and suffix lines under the box. Each edit must pass every
 * filter before it is stored and forwarded. keyboardAsState registers a global layout listener for
 * as long as it stays in composition and updates a boolean state from the root window insets.
 */
package com.calrozo.app.core.ui.part

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * A wrapper with default values for compose's [BasicTextField] with acceptable props. [onValueChange] and
 * [focusManager] are the only required args, the value is buffered internally and can't be set from outside.
 *
 * @param onValueChange The callback when value changed.
 * @param filters The filters to allow the value changed. Only change the value if all filters return true.
 * @param focusManager Used to clear the focus when the "done" keyboard action is performed.
 */
@Composable
fun DefaultTextField(
    onValueChange: (String) -> Unit,
    filters: List<(str: String) -> Boolean>? = null,
    modifier: Modifier = Modifier,
    label: String? = null,
    keyboardOptions: KeyboardOptions? = null,
    prefix: String? = null,
    suffix: String? = null,
    cursorBrush: Brush? = null,
    focusManager: FocusManager,
    textStyle: TextStyle = LocalTextStyle.current.merge(
        color = colorResource(2131099782),
        fontSize = 14.sp,
        fontWeight = FontWeight(400),
        textAlign = TextAlign.Start,
        lineHeight = 22.sp
    ),
) {
    // Buffered value.
    val value = remember {
        // Remembered without keys, so the text survives recomposition even when onValueChange or
        // filters change. It resets only when this composable leaves composition.
        mutableStateOf("")
    }

    Column(modifier = modifier) {
        label?.let {
            Text(
                modifier = Modifier.align(Alignment.Start).padding(start = 8.dp, bottom = 4.dp),
                text = it,
                style = LocalTextStyle.current.merge(
                    color = colorResource(2131099782),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(300),
                    textAlign = TextAlign.Start,
                    lineHeight = 16.sp
                )
            )
        }

        // The height is fixed at 45dp. RoundedCornerShape(100) means 100 percent corners, so both
        // ends of the box are fully rounded.
        Box(
            Modifier.height(45.dp).fillMaxWidth(1F).border(
                1.dp,
                // The border takes the suffix color while a suffix is shown.
                if (suffix != null) {
                    colorResource(2131099778)
                } else {
                    colorResource(2131100687)
                },
                RoundedCornerShape(100)
            ),
            contentAlignment = Alignment.Center
        ) {
            BasicTextField(
                value = value.value,
                keyboardOptions = keyboardOptions ?: KeyboardOptions(),
                cursorBrush = cursorBrush ?: SolidColor(Color.White),
                keyboardActions = run {
                    // Remembered with focusManager as its key, so the lambda instance stays stable
                    // across recompositions. It is passed as the first argument of
                    // KeyboardActions, which is onDone, so only the Done action clears focus.
                    val clearFocusOnDone: (KeyboardActionScope).() -> Unit =
                        remember(focusManager) { { focusManager.clearFocus() } }
                    KeyboardActions(clearFocusOnDone)
                },
                modifier = Modifier.fillMaxWidth(1F).padding(horizontal = 8.dp).padding(start = 8.dp),
                onValueChange = remember(filters, onValueChange) {
                    { newValue: String ->
                        // Every filter is evaluated; the value only changes if all of them match.
                        var matched = true
                        // A null filter list leaves matched true, so every edit is accepted. With
                        // filters for all digits and for length at most 3, typing "12a" fails the
                        // first filter: the field keeps showing "12" and onValueChange is not
                        // called.
                        filters?.forEach { filter: (str: String) -> Boolean ->
                            if (!filter(newValue)) {
                                matched = false
                            }
                        }
                        // A rejected edit is neither stored nor forwarded. Because BasicTextField
                        // renders value.value, the rejected characters never appear on screen.
                        if (matched) {
                            // Buffer the value.
                            value.value = newValue
                            // Do change.
                            onValueChange(newValue)
                        }
                    }
                },
                textStyle = textStyle,
            )
        }

        // The prefix is drawn under the field, not before the text inside it, and the suffix below
        // follows the same rule. When both are set, they show as two stacked lines.
        prefix?.let {
            Text(
                modifier = Modifier.align(Alignment.Start).padding(start = 8.dp, top = 4.dp),
                text = it,
                style = LocalTextStyle.current.merge(
                    color = colorResource(2131099782),
                    fontSize = 11.9.sp,
                    fontWeight = FontWeight(300),
                    textAlign = TextAlign.Start,
                    lineHeight = 16.sp
                )
            )
        }

        suffix?.let {
            Text(
                modifier = Modifier.align(Alignment.Start).padding(start = 8.dp, top = 4.dp),
                text = it,
                style = LocalTextStyle.current.merge(
                    color = colorResource(2131099778),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Start,
                    lineHeight = 16.sp
                )
            )
        }
    }
}

/**
 * Returns a State that is true while the IME inset is visible on the root window of the current
 * view. It stays false until the first global layout after this effect starts.
 */
@Composable
fun keyboardAsState(): State<Boolean> {
    val buffer: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }

    val view: View = LocalView.current

    val observer: ViewTreeObserver = view.viewTreeObserver

    // Keyed on the observer, so if LocalView yields a different observer, the old listener is
    // removed and a new one is added to the new observer.
    DisposableEffect(observer) {
        // Reflect the IME visibility on every global layout.
        val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val root = ViewCompat.getRootWindowInsets(view)
            // Null root insets, as for a view not attached to a window, are treated as the
            // keyboard being hidden.
            buffer.value = root?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
        }
        observer.addOnGlobalLayoutListener(globalLayoutListener)

        onDispose {
            // Removing the listener on dispose stops it from writing into the state once the
            // composable has left composition.
            observer.removeOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    return buffer
}
