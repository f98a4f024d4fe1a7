/*
 * Builds a domain range-value recommend filter from its JS schema counterpart by copying
 * filterName and filterValues directly, without checking or reshaping the range.
 */
package com.calrozo.app.core.web.js.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.core.web.js.model.recommend.RangeValueRecommendFilterJSSchema
import com.calrozo.app.plp.domain.model.RangeValueRecommendFilter

class RangeValueRecommendFilterFromJSModelMapper :
    Mapper<RangeValueRecommendFilterJSSchema, RangeValueRecommendFilter> {
    override fun map(
        input: RangeValueRecommendFilterJSSchema
    ) = RangeValueRecommendFilter(
        filterName = input.filterName,
        filterValues = input.filterValues,
    )
}
