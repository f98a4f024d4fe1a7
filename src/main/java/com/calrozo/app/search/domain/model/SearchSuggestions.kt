/*
 * Gathers every kind of search suggestion for one query text; nullable sections may be absent,
 * while list sections are non-null.
 */
package com.calrozo.app.search.domain.model

import java.io.Serializable

/**
 * Java serialization succeeds only if every nested field type is itself serializable.
 */
data class SearchSuggestions(
    val suggestionsType: String,
    val searchUrl: String,
    val querySuggestions: List<QuerySuggestion>,
    val brandSuggestions: BrandSuggestions?,
    val correctedQuery: CorrectedQuery?,
    val filters: List<Filter>,
    val productSuggestions: ProductSuggestions?,
    val helpSuggestions: HelpSuggestions?,
    val noResultSuggestions: NoResultSuggestions?,
    val contentHubSuggestions: ContentHubSearchSuggestions?,
    val searchQueryText: String
): Serializable
