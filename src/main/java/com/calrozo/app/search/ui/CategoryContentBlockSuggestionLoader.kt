/*
 * Animates a ScrollState to the pixel offset where a given page begins, with page 1 at offset
 * zero.
 */
package com.calrozo.app.search.ui

import androidx.compose.foundation.ScrollState

internal suspend fun categoryContentBlockSuggestionLoad(
    state: ScrollState,
    page: Int,
    itemsPerPage: Int,
    itemWidth: Float,
    padding: Float
) {
    // Example: itemWidth 100, itemsPerPage 3, padding 10 and page 2 give (300 - 30) * 1 = 270,
    // which the next line truncates to Int.
    val columnNumber = (itemWidth * itemsPerPage - itemsPerPage * padding) * (page - 1)
    state.animateScrollTo(columnNumber.toInt())
}
