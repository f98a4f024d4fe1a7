/*
 * composed gives each use its own remembered size and infinite transition. onGloballyPositioned
 * feeds the measured size back into that state, which resizes the sweep on the next composition.
 */
package com.calrozo.app.core.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

/**
 * Loading placeholder: a gradient of the given colours sweeps across the element, sized from the
 * element's own measured width.
 */
fun Modifier.shimmerEffect(colors: List<Color>): Modifier = composed {
    // Zero until the first layout, so the first frames draw with offset 0 and a zero-width
    // gradient.
    var size by remember { mutableStateOf(IntSize.Zero) }
    val transition = rememberInfiniteTransition(label = "shimmer")
    // The offset runs linearly from minus two to plus two widths every second, then restarts. For
    // a 300 px element it goes from -600 to 600, while the gradient spans startOffsetX to
    // startOffsetX + 300 along x and top to bottom along y, so the band slides fully across.
    val startOffsetX by transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(animation = tween(durationMillis = 1000, easing = LinearEasing)),
        label = "shimmerOffset"
    )
    background(
        brush = Brush.linearGradient(
            colors = colors,
            start = Offset(startOffsetX, 0f),
            end = Offset(startOffsetX + size.width.toFloat(), size.height.toFloat())
        )
    ).onGloballyPositioned { size = it.size }
}
