package com.calrozo.app.search.data.api.response

import json.JsonFieldName

/**
 * topicsCount is read separately, so it need not equal topics.size.
 */
data class NetworkHelpSuggestions(
    @field:JsonFieldName("topics")
    val topics: List<NetworkTopic>,
    @field:JsonFieldName("topicsCount")
    val topicsCount: Int,
)
