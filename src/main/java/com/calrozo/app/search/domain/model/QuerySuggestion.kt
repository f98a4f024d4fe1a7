/*
 * Pairs a suggested query title with its url and an optional count.
 */
package com.calrozo.app.search.domain.model

import java.io.Serializable

data class QuerySuggestion(
    val title: String,
    val url: String,
    val count: Int?,
) : Serializable
