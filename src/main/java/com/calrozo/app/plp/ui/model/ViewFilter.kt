/*
 * Holds one listing filter's labels, query parameter, display flags and items. Only isActive is
 * mutable, and Java serialization also needs each ViewFilterItem to be serializable.
 */
package com.calrozo.app.plp.ui.model

import java.io.Serializable

data class ViewFilter(
    val code: String,
    val name: String,
    val defaultName: String,
    val queryParameter: String,
    val type: String,
    val isGrouped: Boolean,
    val isClosed: Boolean,
    val isMultiSelect: Boolean,
    val isClearable: Boolean,
    var isActive: Boolean,
    val isVisible: Boolean,
    val topFiltersCount: Int,
    val viewMoreLinkTitle: String,
    val viewLessLinkTitle: String,
    val items: List<ViewFilterItem>,
    val url: String,
) : Serializable
