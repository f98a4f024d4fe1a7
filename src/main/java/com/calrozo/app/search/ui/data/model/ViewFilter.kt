/*
 * Describes a filter by its type and title, with the options that can be selected.
 */
package com.calrozo.app.search.ui.data.model

import java.io.Serializable

data class ViewFilter(
    val type: String,
    val title: String,
    val options: List<ViewOption>
) : Serializable
