/*
 * Converts a domain RecommendFilters into its view model by converting each filter list one
 * element at a time.
 */
package com.calrozo.app.plp.ui.model

import com.calrozo.app.plp.domain.model.RecommendFilters

fun RecommendFilters.toViewRecommendFilters(): ViewRecommendFilters {
    // Each list keeps its order and size, and an empty list stays empty.
    return ViewRecommendFilters(
        multiValueFilters = multiValueFilters.map { it.toViewMultiValueRecommendFilter() },
        singleValueFilters = singleValueFilters.map { it.toViewSingleValueRecommendFilter() },
        rangeValueFilters = rangeValueFilters.map { it.toViewRangeValueRecommendFilter() }
    )
}
