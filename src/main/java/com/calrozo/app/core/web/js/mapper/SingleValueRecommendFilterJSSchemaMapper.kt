/*
 * Converts a domain single-value recommend filter into its JS schema form, the reverse of
 * SingleValueRecommendFilterFromJSModelMapper, copying the name and value unchanged.
 */
package com.calrozo.app.core.web.js.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.core.web.js.model.recommend.SingleValueRecommendFilterJSSchema
import com.calrozo.app.plp.domain.model.SingleValueRecommendFilter

class SingleValueRecommendFilterJSSchemaMapper :
    Mapper<SingleValueRecommendFilter, SingleValueRecommendFilterJSSchema> {
    override fun map(
        input: SingleValueRecommendFilter
    ) = SingleValueRecommendFilterJSSchema(
        filterName = input.filterName,
        filterValue = input.filterValue
    )
}
