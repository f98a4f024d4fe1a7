/*
 * Serializable UI form of a filter option that can nest child options.
 */
package com.calrozo.app.plp.ui.model

import java.io.Serializable

/**
 * queryValue, isActive and isVisible are var, so they can change after construction.
 */
data class ViewFilterItem(
    val code: String,
    var queryValue: String,
    val name: String,
    val defaultName: String,
    val count: Int,
    var isActive: Boolean,
    var isVisible: Boolean,
    val items: List<ViewFilterItem>,
    val url: String?,
) : Serializable
