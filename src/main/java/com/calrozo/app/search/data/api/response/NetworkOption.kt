/*
 * One selectable filter value, for which Gson reads its value, its title and whether it is active.
 */
package com.calrozo.app.search.data.api.response

import com.google.gson.annotations.SerializedName

data class NetworkOption(
    @field:SerializedName("value")
    val value: String,
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("active")
    val active: Boolean,
)
