/*
 * A suggested query with its title, URL and an optional result count.
 */
package com.calrozo.app.search.ui.data.model

import java.io.Serializable

data class ViewQuerySuggestion(
    val title: String,
    val url: String,
    val count: Int?
) : Serializable
