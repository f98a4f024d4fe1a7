/*
 * Groups Option values, each carrying its own active flag, under a type and title.
 */
package com.calrozo.app.search.domain.model

import java.io.Serializable

data class Filter(
    val type: String,
    val title: String,
    val options: List<Option>
) : Serializable
