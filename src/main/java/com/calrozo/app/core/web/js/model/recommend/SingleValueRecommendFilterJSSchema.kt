/*
 * Pairs one filter name with exactly one string value, unlike the list-based filters.
 */
package com.calrozo.app.core.web.js.model.recommend

data class SingleValueRecommendFilterJSSchema(
    val filterName: String,
    val filterValue: String
)
