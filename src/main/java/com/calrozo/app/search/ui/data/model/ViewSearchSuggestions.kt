/*
 * Holds one search suggestion result for the UI as an immutable value: type, URL, query text and
 * environment, with lists and nullable groups of suggestion models.
 */
package com.calrozo.app.search.ui.data.model

import com.calrozo.app.customer.domain.model.Environment
import java.io.Serializable

/**
 * Java serialization of an instance fails unless every non-null field value, nested ones included,
 * is itself serializable.
 */
data class ViewSearchSuggestions(
    val suggestionsType: String,
    val searchUrl: String,
    val querySuggestions: List<ViewQuerySuggestion>,
    val brandSuggestions: ViewBrandSuggestions?,
    val correctedQuery: ViewCorrectedQuery?,
    val filters: List<ViewFilter>,
    val productSuggestions: ViewProductSuggestions?,
    val helpSuggestions: ViewHelpSuggestions?,
    val noResultSuggestions: ViewNoResultSuggestions?,
    val contentHubSuggestions: ViewContentHubSearchSuggestions?,
    val searchQueryText: String,
    val environment: Environment,
) : Serializable
