package com.calrozo.app.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Preview content: a search field bound to [text] with no-op callbacks. */
internal fun SearchPreviewContent(text: MutableState<String>): @Composable () -> Unit = {
    SearchField(
        text = text,
        onNewSearchQuery = {},
        onLoadSearchPage = {},
        onClear = {},
        onFocus = {},
    )
}
