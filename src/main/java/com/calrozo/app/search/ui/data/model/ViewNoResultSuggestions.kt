/*
 * Groups the categories, content blocks and messages for a search with no results into one
 * serializable value; the nullable message and the message list are set independently.
 */
package com.calrozo.app.search.ui.data.model

import java.io.Serializable

data class ViewNoResultSuggestions(
    val categories: List<ViewCategory>,
    val categoryContentBlocks: List<ViewCategoryContentBlock>,
    val contentHubContentBlocks: List<ViewContentHubContentBlock>,
    val emptySearchResultMessageFinal: List<String>,
    val emptySearchResultMessage: String?,
) : Serializable
