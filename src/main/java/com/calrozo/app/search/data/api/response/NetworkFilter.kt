package com.calrozo.app.search.data.api.response

import json.JsonFieldName

/**
 * Active state lives on each NetworkOption, not on the filter itself.
 */
data class NetworkFilter(
    @field:JsonFieldName("type")
    val type: String,
    @field:JsonFieldName("title")
    val title: String,
    @field:JsonFieldName("options")
    val options: List<NetworkOption>,
)
