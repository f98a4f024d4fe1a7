package com.calrozo.app.search.data.api.response

import json.JsonFieldName

/**
 * emptySearchResultMessage may be null, while emptySearchResultMessageFinal is a non-null list, so
 * callers handle each differently.
 */
data class NetworkNoResultSuggestions(
    @field:JsonFieldName("categories")
    val categories: List<NetworkCategory>,
    @field:JsonFieldName("categoryContentBlocks")
    val categoryContentBlocks: List<NetworkCategoryContentBlock>,
    @field:JsonFieldName("contentHubContentBlocks")
    val contentHubContentBlocks: List<NetworkContentHubContentBlock>,
    @field:JsonFieldName("emptySearchResultMessageFinal")
    val emptySearchResultMessageFinal: List<String>,
    @field:JsonFieldName("emptySearchResultMessage")
    val emptySearchResultMessage: String?,
)
