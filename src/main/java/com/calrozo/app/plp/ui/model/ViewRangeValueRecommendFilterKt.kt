/*
 * Converts a domain range-value recommended filter into its UI form.
 */
@file:JvmName("ViewRangeValueRecommendFilterKt")

package com.calrozo.app.plp.ui.model

import com.calrozo.app.plp.domain.model.RangeValueRecommendFilter

/**
 * The name and the value list pass through unchanged, and the range values are not parsed.
 */
fun RangeValueRecommendFilter.toViewRangeValueRecommendFilter(): ViewRangeValueRecommendFilter =
    ViewRangeValueRecommendFilter(
        filterName = filterName,
        filterValues = filterValues,
    )
