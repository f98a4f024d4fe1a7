/*
 * Gson-parsed list of articles plus articlesCount, which is read from the JSON rather than
 * computed from the list size.
 */
package com.calrozo.app.search.data.api.response

import com.google.gson.annotations.SerializedName

data class NetworkContentHubSearchSuggestions(
    @field:SerializedName("articles")
    val articles: List<NetworkArticle>,
    @field:SerializedName("articlesCount")
    val articlesCount: Int,
)
