/*
 * Gson-parsed lists of categories and two kinds of content blocks, plus the messages shown for an
 * empty search result.
 */
package com.calrozo.app.search.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Only emptySearchResultMessage is nullable, while emptySearchResultMessageFinal is a list of
 * strings.
 */
data class NetworkNoResultSuggestions(
    @field:SerializedName("categories")
    val categories: List<NetworkCategory>,
    @field:SerializedName("categoryContentBlocks")
    val categoryContentBlocks: List<NetworkCategoryContentBlock>,
    @field:SerializedName("contentHubContentBlocks")
    val contentHubContentBlocks: List<NetworkContentHubContentBlock>,
    @field:SerializedName("emptySearchResultMessageFinal")
    val emptySearchResultMessageFinal: List<String>,
    @field:SerializedName("emptySearchResultMessage")
    val emptySearchResultMessage: String?,
)
