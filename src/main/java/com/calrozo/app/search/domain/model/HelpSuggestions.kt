/*
 * Holds topics with a count that is stored separately, not derived from the list.
 */
package com.calrozo.app.search.domain.model

import java.io.Serializable

data class HelpSuggestions(
    val topics: List<Topic>,
    val topicsCount: Int
) : Serializable
