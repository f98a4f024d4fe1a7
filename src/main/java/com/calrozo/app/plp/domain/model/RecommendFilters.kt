/*
 * Holds recommendation filters split by kind into multi-value, single-value and range lists, as
 * one Serializable value.
 */
package com.calrozo.app.plp.domain.model

import java.io.Serializable

data class RecommendFilters(
    val multiValueFilters: List<MultiValueRecommendFilter>,
    val singleValueFilters: List<SingleValueRecommendFilter>,
    val rangeValueFilters: List<RangeValueRecommendFilter>,
) : Serializable
