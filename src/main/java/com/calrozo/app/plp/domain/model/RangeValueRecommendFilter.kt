/*
 * Has the same fields as MultiValueRecommendFilter but is a distinct type.
 */
package com.calrozo.app.plp.domain.model

import java.io.Serializable

data class RangeValueRecommendFilter(
    val filterName: String,
    val filterValues: List<String>
) : Serializable
