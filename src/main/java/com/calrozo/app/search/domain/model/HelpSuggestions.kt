package com.calrozo.app.search.domain.model

/**
 * topicsCount is stored apart from topics, so nothing keeps them equal.
 */
data class HelpSuggestions(
    val topics: List<Topic>,
    val topicsCount: Int
)
