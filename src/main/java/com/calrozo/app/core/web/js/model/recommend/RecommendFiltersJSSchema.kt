/*
 * Groups recommendation filters into three separate lists, one per filter kind; any list may be
 * empty.
 */
package com.calrozo.app.core.web.js.model.recommend

data class RecommendFiltersJSSchema(
    val multiValueFilters: List<MultiValueRecommendFilterJSSchema>,
    val singleValueFilters: List<SingleValueRecommendFilterJSSchema>,
    val rangeValueFilters: List<RangeValueRecommendFilterJSSchema>
)
