/*
 * Describes one filter: its display text, its behaviour flags and the FilterItem entries it
 * offers, all Serializable so it travels as a whole.
 */
package com.calrozo.app.plp.domain.model

import java.io.Serializable

/**
 * isActive is a var but still counts in equals and hashCode, so changing it breaks lookups where
 * the instance is a hash key.
 */
data class Filter(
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
    val items: List<FilterItem>,
    val url: String
): Serializable
