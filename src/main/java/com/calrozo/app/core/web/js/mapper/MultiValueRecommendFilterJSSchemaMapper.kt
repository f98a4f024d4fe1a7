/*
 * Converts a domain multi-value recommend filter into its JS schema form, the reverse of
 * MultiValueRecommendFilterFromJSModelMapper, copying the name and values unchanged.
 */
package com.calrozo.app.core.web.js.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.core.web.js.model.recommend.MultiValueRecommendFilterJSSchema
import com.calrozo.app.plp.domain.model.MultiValueRecommendFilter

class MultiValueRecommendFilterJSSchemaMapper :
    Mapper<MultiValueRecommendFilter, MultiValueRecommendFilterJSSchema> {
    override fun map(
        input: MultiValueRecommendFilter
    ) = MultiValueRecommendFilterJSSchema(
        filterName = input.filterName,
        filterValues = input.filterValues,
    )
}
