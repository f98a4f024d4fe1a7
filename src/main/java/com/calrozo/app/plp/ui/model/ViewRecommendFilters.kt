/*
 * Holds multi-value, single-value and range recommended filters as three separate lists in one
 * Serializable object.
 */
package com.calrozo.app.plp.ui.model

import java.io.Serializable

data class ViewRecommendFilters(
    val multiValueFilters: List<ViewMultiValueRecommendFilter>,
    val singleValueFilters: List<ViewSingleValueRecommendFilter>,
    val rangeValueFilters: List<ViewRangeValueRecommendFilter>,
) : Serializable
