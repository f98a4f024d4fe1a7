/*
 * Bundles help topics with a count that is stored separately from the list.
 */
package com.calrozo.app.search.ui.data.model

import java.io.Serializable

data class ViewHelpSuggestions(
    val topics: List<ViewTopic>,
    val topicsCount: Int
) : Serializable
