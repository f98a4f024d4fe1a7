/*
 * Converts a pixel count to its dp value as a Float, using the current composition's screen
 * density.
 */
package com.calrozo.app.core.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

@Composable
fun pixelsToDp (pixels: Int): Float {
    val density = LocalDensity.current
    return with(density) {
        density.run { pixels.toDp().value }
    }
}
