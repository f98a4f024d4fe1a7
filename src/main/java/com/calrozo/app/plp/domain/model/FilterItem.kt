/*
 * One selectable value of a filter; its items hold further FilterItems, forming a tree that
 * serializes with its parent.
 */
package com.calrozo.app.plp.domain.model

import java.io.Serializable

/**
 * queryValue, isActive and isVisible are mutable yet count in equals and hashCode.
 */
data class FilterItem(
    val code: String,
    var queryValue: String,
    val name: String,
    val defaultName: String,
    val count: Int,
    var isActive: Boolean,
    var isVisible: Boolean,
    val url: String?,
    val items: List<FilterItem>
): Serializable
