/*
 * One suggestion with a title and url, whose nullable count stays null when the JSON omits it.
 */
package com.calrozo.app.search.data.api.response

import com.google.gson.annotations.SerializedName

data class NetworkQuerySuggestion(
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("url")
    val url: String,
    @field:SerializedName("count")
    val count: Int?,
)
