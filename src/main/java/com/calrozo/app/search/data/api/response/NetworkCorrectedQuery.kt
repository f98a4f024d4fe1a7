/*
 * Gson maps the JSON keys correctedQuery and message onto these two non-null strings.
 */
package com.calrozo.app.search.data.api.response

import com.google.gson.annotations.SerializedName

data class NetworkCorrectedQuery(
    @field:SerializedName("correctedQuery")
    val correctedQuery: String,
    @field:SerializedName("message")
    val message: String,
)
