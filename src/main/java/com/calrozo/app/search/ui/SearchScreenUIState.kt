/*
 * Holds the search screen's query, whether the search URL was opened, and optional suggestions
 * that default to null.
 */
package com.calrozo.app.search.ui

import com.calrozo.app.search.ui.data.model.ViewSearchSuggestions

data class SearchScreenUIState(
    val query: String,
    val isSearchUrlOpened: Boolean,
    val searchSuggestion: ViewSearchSuggestions? = null
)
