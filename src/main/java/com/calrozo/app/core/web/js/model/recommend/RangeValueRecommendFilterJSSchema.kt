/*
 * Pairs a filter name with its values as strings, the same shape as the multi-value filter.
 */
package com.calrozo.app.core.web.js.model.recommend

data class RangeValueRecommendFilterJSSchema(
    val filterName: String,
    val filterValues: List<String>
)
