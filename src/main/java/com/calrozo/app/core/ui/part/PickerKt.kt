/*
 * A generic wheel-style picker built in Compose shows a fixed number of rows, snaps the nearest
 * row to the centre, and frames that centre row with two dividers under a fading mask. Selection
 * is not driven by the value parameter after the first composition. The scroll position is the
 * source of truth, and a flow watching the first visible index turns it into the centred item and
 * reports it through onValueChange. In loop mode a virtual list of Int.MAX_VALUE rows wraps onto
 * the items by modulo. Otherwise blank rows pad the real items.
 */
package com.calrozo.app.core.ui.part

import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Composable
fun <T> Picker(
    items: List<T>,
    value: T,
    onValueChange: (T) -> Unit,
    label: (T) -> String = { it.toString() },
    modifier: Modifier = Modifier,
    labelPaddingValues: PaddingValues = PaddingValues(),
    visibleItemsCount: Int = 5,
    itemHeight: Dp = 30.dp,
    textModifier: Modifier = Modifier,
    textStyle: TextStyle = LocalTextStyle.current,
    dividerColor: Color = LocalContentColor.current,
    loopScroll: Boolean = true,
) {
    // The running flow reads the latest items and callback from the current composition.
    val currentItems = rememberUpdatedState(items)
    val currentOnValueChange = rememberUpdatedState(onValueChange)

    // Wraps the virtual index onto the latest list. Items must not be empty here, as modulo by
    // zero throws.
    fun getItem(index: Int) = currentItems.value.let { it[index % it.size] }

    // Number of rows above the centre row, for example 5 visible rows give 2.
    val visibleItemsMiddle = visibleItemsCount / 2
    val listScrollCount = if (loopScroll) Integer.MAX_VALUE else items.size
    val listScrollMiddle = listScrollCount / 2
    // A value not found in items gives -1 from indexOf and falls back to the first item.
    val listStartIndex = items.indexOf(value).let { if (it == -1) 0 else it }
    // In loop mode start near the middle of the virtual list, aligned to a full cycle of items,
    // so that the selected item ends up in the centre row
    val state = rememberLazyListState(
        initialFirstVisibleItemIndex = if (loopScroll) {
            // For 12 items the middle is 1073741823, which is 3 past a multiple of 12. With start
            // index 4 and a middle of 2 the first visible row is 1073741822, so the centre row
            // 1073741824 maps to item 4.
            listScrollMiddle - listScrollMiddle % items.size - visibleItemsMiddle + listStartIndex
        } else {
            // With the leading blank rows, first visible index i puts item i in the centre row.
            listStartIndex
        }
    )
    // Flings settle so that one row sits exactly in the centre.
    val flingBehavior = rememberSnapFlingBehavior(state, SnapPosition.Center)
    // Remembered without keys, so it keeps the dividerColor from the first composition. Only its
    // alpha matters under the DstIn mask, which is opaque in the middle and clear at the top and
    // bottom.
    val fadingEdgeGradient = remember {
        Brush.verticalGradient(
            0f to Color.Transparent,
            0.5f to dividerColor,
            1f to Color.Transparent
        )
    }
    // Keyed on the list state, so it runs once for that state. snapshotFlow also emits the
    // starting index, which makes onValueChange fire once with the initially centred item.
    LaunchedEffect(state) {
        snapshotFlow { state.firstVisibleItemIndex }
            .map { index ->
                when (loopScroll) {
                    // The centre row is visibleItemsMiddle rows below the first visible row,
                    // wrapped onto the items.
                    true -> getItem(index + visibleItemsMiddle)
                    // The blank rows before the items offset the centre by exactly
                    // visibleItemsMiddle, so the first visible index is also the centred item's
                    // index.
                    false -> currentItems.value[index]
                }
            }
            .distinctUntilChanged()
            .collect { currentOnValueChange.value(it) }
    }
    Box(modifier = modifier) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .height(itemHeight * visibleItemsCount)
                .fadingEdge(fadingEdgeGradient),
            state = state,
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = flingBehavior,
        ) {
            if (loopScroll) {
                // Rows are composed lazily, so only the visible ones of this huge count are built.
                items(count = listScrollCount) { index ->
                    Text(
                        text = label(getItem(index)),
                        modifier = Modifier
                            .padding(labelPaddingValues)
                            .height(itemHeight)
                            .then(textModifier),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = textStyle
                    )
                }
            } else {
                // Blank rows before and after the items let the first and last item reach the centre
                repeat(visibleItemsMiddle) {
                    // Blank rows use the same modifiers and style as item rows so they take up the
                    // same height.
                    item {
                        Text(
                            text = " ",
                            modifier = Modifier
                                .padding(labelPaddingValues)
                                .height(itemHeight)
                                .then(textModifier),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = textStyle
                        )
                    }
                }
                for (it in items) {
                    item {
                        Text(
                            text = label(it),
                            modifier = Modifier
                                .padding(labelPaddingValues)
                                .height(itemHeight)
                                .then(textModifier),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = textStyle
                        )
                    }
                }
                repeat(visibleItemsMiddle) {
                    item {
                        Text(
                            text = " ",
                            modifier = Modifier
                                .padding(labelPaddingValues)
                                .height(itemHeight)
                                .then(textModifier),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = textStyle
                        )
                    }
                }
            }
        }

        // The top edge of the centre row, for example 2 × 30dp = 60dp down.
        Divider(
            modifier = Modifier.offset(y = itemHeight * visibleItemsMiddle),
            color = dividerColor
        )

        // The bottom edge of the centre row, one itemHeight below the first divider, for example
        // 90dp.
        Divider(
            modifier = Modifier.offset(y = itemHeight * (visibleItemsMiddle + 1)),
            color = dividerColor
        )
    }
}

/**
 * Offscreen compositing makes the DstIn blend act only on this layer's own pixels, not on what
 * lies behind the picker.
 */
private fun Modifier.fadingEdge(brush: Brush) = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        drawContent()
        // DstIn keeps the drawn rows only where the gradient is opaque, fading them out toward
        // both edges.
        drawRect(brush = brush, blendMode = BlendMode.DstIn)
    }
