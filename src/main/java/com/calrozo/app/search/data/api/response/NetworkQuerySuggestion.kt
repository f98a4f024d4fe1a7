package com.calrozo.app.search.data.api.response

import json.JsonFieldName

/**
 * count is nullable, while title and url are declared non-null.
 */
data class NetworkQuerySuggestion(
    @field:JsonFieldName("title")
    val title: String,
    @field:JsonFieldName("url")
    val url: String,
    @field:JsonFieldName("count")
    val count: Int?,
)
