package com.calrozo.app.search.data.api.response

import json.JsonFieldName

/**
 * Both strings are non-null, unlike the optional message in NetworkNoResultSuggestions.
 */
data class NetworkCorrectedQuery(
    @field:JsonFieldName("correctedQuery")
    val correctedQuery: String,
    @field:JsonFieldName("message")
    val message: String,
)
