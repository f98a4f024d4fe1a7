/*
 * Holds the topics parsed by Gson and topicsCount, a separate JSON value that is not derived from
 * the list.
 */
package com.calrozo.app.search.data.api.response

import com.google.gson.annotations.SerializedName

data class NetworkHelpSuggestions(
    @field:SerializedName("topics")
    val topics: List<NetworkTopic>,
    @field:SerializedName("topicsCount")
    val topicsCount: Int,
)
