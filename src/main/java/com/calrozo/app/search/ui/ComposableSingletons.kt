/*
 * Holds ready-made composable lambdas for lazy-list items in the search UI: fixed-size spacers and
 * shimmer placeholders. Each is a stateless value, built once when its object is first accessed.
 * The shimmer lambdas make a three-stop colour list (resource colour, white, the same resource
 * colour) and pass it to shimmerEffect on plain boxes.
 */
package com.calrozo.app.search.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrozo.app.core.ui.shimmerEffect

object `ComposableSingletons$SearchScreenKt` {
    /**
     * Modifier.size sets both width and height, so this gap is 24 dp along either list axis.
     */
    internal val `lambda$303727619`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.size(24.dp))
    }

    internal val `lambda$_1273360105`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.size(8.dp))
    }
}

object `ComposableSingletons$SearchUIPartsKt` {
    // Shimmer placeholder: a square image followed by three centred lines.
    internal val `lambda$_1865271286`: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        val shimmerColors = listOf(
            colorResource(2131100589),
            Color.White,
            colorResource(2131100589),
        )
        Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
            // The Int item parameter is ignored, so every item draws the same placeholder.
            // aspectRatio(1f) makes the box as tall as the padded width, e.g. 328 dp on a 360 dp
            // wide list.
            Box(modifier = Modifier.fillMaxWidth().aspectRatio(1f).shimmerEffect(shimmerColors))
            Spacer(modifier = Modifier.size(16.dp))
            // Each line is centred by the Column's alignment scope.
            Box(
                modifier = Modifier.width(58.dp).height(18.dp)
                    .align(Alignment.CenterHorizontally)
                    .shimmerEffect(shimmerColors)
            )
            // The 4 dp gaps keep the three lines tightly grouped under the 16 dp gap after the
            // image.
            Spacer(modifier = Modifier.size(4.dp))
            Box(
                modifier = Modifier.width(100.dp).height(16.dp)
                    .align(Alignment.CenterHorizontally)
                    .shimmerEffect(shimmerColors)
            )
            Spacer(modifier = Modifier.size(4.dp))
            Box(
                modifier = Modifier.width(52.dp).height(18.dp)
                    .align(Alignment.CenterHorizontally)
                    .shimmerEffect(shimmerColors)
            )
        }
    }

    internal val `lambda$1875310458`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.size(32.dp))
    }

    /**
     * Because fillMaxWidth comes before padding, the box spans the full width. The modifiers after
     * the padding work on the area inset by 16 dp on each side, 261 dp tall.
     */
    internal val `lambda$218304217`: @Composable LazyItemScope.() -> Unit = {
        val shimmerColors = listOf(
            colorResource(2131100589),
            Color.White,
            colorResource(2131100589),
        )
        Box(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
                .height(261.dp)
                .shimmerEffect(shimmerColors)
        )
    }
}
