/*
 * Builds a domain single-value recommend filter from its JS schema form by copying filterName and
 * the single filterValue, unlike the multi-value and range mappers, which copy filterValues.
 */
package com.calrozo.app.core.web.js.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.core.web.js.model.recommend.SingleValueRecommendFilterJSSchema
import com.calrozo.app.plp.domain.model.SingleValueRecommendFilter

class SingleValueRecommendFilterFromJSModelMapper :
    Mapper<SingleValueRecommendFilterJSSchema, SingleValueRecommendFilter> {
    override fun map(
        input: SingleValueRecommendFilterJSSchema
    ): SingleValueRecommendFilter =
        SingleValueRecommendFilter(
            filterName = input.filterName,
            filterValue = input.filterValue
        )
}
