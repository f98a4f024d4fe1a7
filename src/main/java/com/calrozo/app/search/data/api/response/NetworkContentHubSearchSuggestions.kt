package com.calrozo.app.search.data.api.response

import json.JsonFieldName

/**
 * articlesCount is its own JSON field, not computed from articles.size.
 */
data class NetworkContentHubSearchSuggestions(
    @field:JsonFieldName("articles")
    val articles: List<NetworkArticle>,
    @field:JsonFieldName("articlesCount")
    val articlesCount: Int,
)
