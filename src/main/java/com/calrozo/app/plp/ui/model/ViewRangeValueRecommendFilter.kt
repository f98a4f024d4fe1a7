package com.calrozo.app.plp.ui.model

/**
 * It has the same fields as ViewMultiValueRecommendFilter; the separate type keeps range filters
 * apart from multi-value ones.
 */
data class ViewRangeValueRecommendFilter(
    val filterName: String,
    val filterValues: List<String>,
)
