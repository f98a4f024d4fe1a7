/*
 * Bundles categories, two kinds of content block, and empty-result message text, given both as a
 * list and as one nullable string.
 */
package com.calrozo.app.search.domain.model

import java.io.Serializable

data class NoResultSuggestions(
    val categories: List<Category>,
    val categoryContentBlocks: List<CategoryContentBlock>,
    val contentHubContentBlocks: List<ContentHubContentBlock>,
    val emptySearchResultMessageFinal: List<String>,
    val emptySearchResultMessage: String?
) : Serializable
