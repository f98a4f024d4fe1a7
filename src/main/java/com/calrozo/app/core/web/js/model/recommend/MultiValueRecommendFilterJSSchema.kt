/*
 * Pairs one filter name with a list of string values for that filter.
 */
package com.calrozo.app.core.web.js.model.recommend

data class MultiValueRecommendFilterJSSchema(
    val filterName: String,
    val filterValues: List<String>
)
