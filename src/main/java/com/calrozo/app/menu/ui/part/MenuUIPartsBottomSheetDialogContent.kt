/*
 * Shows dialog content as a bottom sheet that slides up over a full-screen backdrop, and a tap on
 * the backdrop calls onDismissRequest. Visibility starts false and is set to true after the first
 * composition, so the enter animation plays instead of the sheet simply appearing.
 */
package com.calrozo.app.menu.ui.part

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

@Composable
internal fun MenuUIPartsBottomSheetDialogContent(
    onDismissRequest: () -> Unit,
    dialogContent: @Composable () -> Unit,
) {
    val dialogVisible = remember { mutableStateOf(false) }

    // Keyed on Unit, so this runs once when the function enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) {
        dialogVisible.value = true
    }
    AnimatedVisibility(
        visible = dialogVisible.value,
        enter = slideInVertically(initialOffsetY = { it }, animationSpec = tween(300)),
        exit = slideOutVertically(animationSpec = tween(300))
    ) {
        // Fills the whole area and pins the sheet to the bottom, and indication = null means the
        // backdrop tap shows no ripple.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(interactionSource = MutableInteractionSource(), indication = null) {
                    onDismissRequest()
                },
            contentAlignment = Alignment.BottomCenter
        ) {
            Box(
                modifier = Modifier
                    .background(colorResource(id = 2131100314))
                    // Swallows clicks so they don't reach the dismissing background
                    .clickable(interactionSource = MutableInteractionSource(), indication = null) {}
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
            ) {
                dialogContent()
            }
        }
    }
}
