/*
 * Compose search tab laid out as a two-column grid under a search field. The field's text and the
 * filters from the latest successful answer are kept as screen state. Every query sent to
 * SearchScreenListener carries both, so changing either one sends a new query. suggestionItems
 * turns a ViewSearchSuggestions into grid rows in a fixed order, most of them spanning both
 * columns.
 */
package com.calrozo.app.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.search.ui.data.model.ViewFilter
import com.calrozo.app.search.ui.data.model.ViewSearchSuggestions

/**
 * Spans 2 cells, the full width of the grid, so the row is never paired with another item.
 */
private fun LazyGridScope.fullRow(content: @Composable () -> Unit) =
    item(span = { GridItemSpan(2) }) { content() }

/**
 * Search tab: the search field, the filter options of the last answer and, below them, the
 * suggestions of the current state, the loading shimmer or nothing after a failure.
 */
@Composable
fun SearchScreen(uiState: ViewResult<SearchScreenUIState>, listener: SearchScreenListener) {
    val context = LocalContext.current
    // Saveable, so the typed query survives recreation; the filters below do not, and they start
    // empty again.
    val text = rememberSaveable { mutableStateOf("") }
    // The filters of the last answer stay on screen while a new one loads.
    val filters = remember { mutableStateOf(emptyList<ViewFilter>()) }
    // Runs after composition for each new state, so the filter row catches up one frame later. A
    // Success without suggestions leaves the old filters in place.
    LaunchedEffect(uiState) {
        if (uiState is ViewResult.Success) uiState.data.searchSuggestion?.let { filters.value = it.filters }
    }

    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        Spacer(modifier = Modifier.size(16.dp))
        // The first callback sends each new query with the current filters. The second loads the
        // search page for the current text and filters.
        SearchField(
            text,
            { listener.onNewSearchQuery(it, filters.value) },
            { listener.onLoadSearchPage(text.value, filters.value) },
            listener::onFocusSearchField,
            listener::onClearSearchField,
        )
        Spacer(modifier = Modifier.size(16.dp))
        LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = Modifier.fillMaxSize()) {
            if (filters.value.isNotEmpty()) {
                fullRow {
                    FilterList(filters.value) {
                        // The click is reported first. The query is then resent with the same
                        // text, using what FilterList passes back in place of the current filters.
                        listener.onClickSearchFilter()
                        listener.onNewSearchQuery(text.value, it)
                    }
                }
            }
            // The filters stay on screen in every state. Below them, progress draws the shimmer,
            // while a Success without suggestions or a failure adds nothing.
            when (uiState) {
                is ViewResult.Progress -> LoaderShimmer(this, context)
                is ViewResult.Success -> uiState.data.searchSuggestion?.let {
                    suggestionItems(it, uiState.data.query, listener) { corrected ->
                        text.value = corrected
                        listener.onNewSearchQuery(corrected, filters.value)
                    }
                }
                is ViewResult.Failure -> Unit
            }
        }
    }
}

private fun LazyGridScope.suggestionItems(
    suggestions: ViewSearchSuggestions,
    query: String,
    listener: SearchScreenListener,
    onCorrectedQueryClick: (String) -> Unit,
) {
    suggestions.correctedQuery?.let { corrected ->
        fullRow { CorrectedQueryMessage(corrected.message, corrected.correctedQuery) { onCorrectedQueryClick(corrected.correctedQuery) } }
    }
    // The no-result value is used twice: here as a message row, and later as its own suggestion
    // items.
    suggestions.noResultSuggestions?.let { fullRow { NoResultSuggestionMessage(it, query.isNotEmpty(), query) } }
    if (suggestions.querySuggestions.isNotEmpty()) {
        fullRow { QuerySuggestions(suggestions.querySuggestions, listener::onClickSearchSuggestion) }
    }
    suggestions.brandSuggestions?.let { fullRow { BrandSuggestions(it, listener::onClickBrandSuggestion) } }
    suggestions.productSuggestions?.let {
        // Adds its own items to this grid scope, so their spans are set there rather than by
        // fullRow.
        ProductSuggestions(this, it, suggestions.environment, listener::onClickProductSuggestion,
            listener::onClickArticleSuggestion) { listener.onClickViewAllButton(suggestions.searchUrl) }
    }
    suggestions.contentHubSuggestions?.articles?.forEach { article ->
        fullRow { ArticleSuggestion(article, listener::onClickContentHubSuggestion) }
    }
    suggestions.helpSuggestions?.let {
        HelpSuggestions(this, it, listener::onHelpSearchSuggestionViewMoreClick,
            listener::onHelpSearchSuggestionLinkClick, listener::onHelpSearchSuggestionShortTopicClick)
    }
    suggestions.noResultSuggestions?.let {
        ViewNoResultSuggestions(this, it, listener::onClickContentHubSuggestion, listener::onClickCategorySuggestion)
    }
    // Always added last, even when every suggestion is absent.
    fullRow { Spacer(modifier = Modifier.size(24.dp)) }
}
