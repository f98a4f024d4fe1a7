/*
 * Gson reads a filter's type, title and options, and each NetworkOption carries its own active
 * flag.
 */
package com.calrozo.app.search.data.api.response

import com.google.gson.annotations.SerializedName

data class NetworkFilter(
    @field:SerializedName("type")
    val type: String,
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("options")
    val options: List<NetworkOption>,
)
