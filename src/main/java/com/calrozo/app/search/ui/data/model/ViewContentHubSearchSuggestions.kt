/*
 * Bundles article suggestions with a count that is stored separately from the list, as a
 * serializable value.
 */
package com.calrozo.app.search.ui.data.model

import java.io.Serializable

data class ViewContentHubSearchSuggestions(
    val articles: List<ViewArticle>,
    val articlesCount: Int
) : Serializable
