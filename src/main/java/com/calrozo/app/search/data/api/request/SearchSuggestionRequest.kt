/*
 * Suggestion request body: a query and a list of filters.
 */
package com.calrozo.app.search.data.api.request

data class SearchSuggestionRequest(
	var query: String,
	var filters: List<SearchSuggestionFilterRequest>
)
