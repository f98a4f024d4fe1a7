/*
 * Converts a domain range-value recommend filter into its JS schema form, the reverse of
 * RangeValueRecommendFilterFromJSModelMapper, copying both fields unchanged.
 */
package com.calrozo.app.core.web.js.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.core.web.js.model.recommend.RangeValueRecommendFilterJSSchema
import com.calrozo.app.plp.domain.model.RangeValueRecommendFilter

class RangeValueRecommendFilterJSSchemaMapper :
    Mapper<RangeValueRecommendFilter, RangeValueRecommendFilterJSSchema> {
    override fun map(
        input: RangeValueRecommendFilter
    ) = RangeValueRecommendFilterJSSchema(
        filterName = input.filterName,
        filterValues = input.filterValues,
    )
}
