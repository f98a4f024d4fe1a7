/*
 * Converts a multi-value recommend filter from the JS schema shape into the domain model by
 * copying filterName and filterValues field for field, with no checks or reshaping.
 */
package com.calrozo.app.core.web.js.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.core.web.js.model.recommend.MultiValueRecommendFilterJSSchema
import com.calrozo.app.plp.domain.model.MultiValueRecommendFilter

class MultiValueRecommendFilterFromJSModelMapper :
    Mapper<MultiValueRecommendFilterJSSchema, MultiValueRecommendFilter> {
    override fun map(
        input: MultiValueRecommendFilterJSSchema
    ): MultiValueRecommendFilter =
        MultiValueRecommendFilter(
            filterName = input.filterName,
            filterValues = input.filterValues,
        )
}
