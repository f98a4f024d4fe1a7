package com.calrozo.app.search.data.api.response

import json.JsonFieldName

/**
 * active is a non-null Boolean, so every option reports its state.
 */
data class NetworkOption(
    @field:JsonFieldName("value")
    val value: String,
    @field:JsonFieldName("title")
    val title: String,
    @field:JsonFieldName("active")
    val active: Boolean,
)
