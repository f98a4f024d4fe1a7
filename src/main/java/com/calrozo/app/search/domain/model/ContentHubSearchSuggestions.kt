/*
 * Holds articles with a count that is stored separately, not derived from the list.
 */
package com.calrozo.app.search.domain.model

import java.io.Serializable

data class ContentHubSearchSuggestions(
    val articles: List<Article>,
    val articlesCount: Int
) : Serializable
