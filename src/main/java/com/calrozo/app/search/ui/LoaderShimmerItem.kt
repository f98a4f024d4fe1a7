/*
 * Draws a fixed 90dp by 32dp placeholder box with shimmerEffect applied from colorsList. It can
 * only be called inside a lazy list item because it extends LazyItemScope.
 */
package com.calrozo.app.search.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calrozo.app.core.ui.shimmerEffect

@Composable
fun LazyItemScope.LoaderShimmerItem(
    index: Int,
    colorsList: List<Color>
) {
    val itemWidth = 90

    Box(
        modifier = Modifier
            .width(itemWidth.dp)
            .height(32.dp)
            .shimmerEffect(colorsList)
    )
}
