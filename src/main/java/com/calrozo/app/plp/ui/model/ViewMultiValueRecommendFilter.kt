package com.calrozo.app.plp.ui.model

/**
 * It has the same fields as ViewRangeValueRecommendFilter; the separate type keeps multi-value
 * filters apart from range ones.
 */
data class ViewMultiValueRecommendFilter(
    val filterName: String,
    val filterValues: List<String>,
)
