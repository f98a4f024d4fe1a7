/*
 * Turns the JS schema for recommend filters into the domain RecommendFilters by converting its
 * three filter lists separately, one list per filter kind: multi-value, single-value and range.
 */
package com.calrozo.app.core.web.js.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.core.web.js.model.recommend.RecommendFiltersJSSchema
import com.calrozo.app.plp.domain.model.RecommendFilters

class RecommendFiltersFromJSModelMapper :
    Mapper<RecommendFiltersJSSchema, RecommendFilters> {
    /**
     * Each list goes through ListMapperImpl wrapped around the matching per-item FromJSModel
     * mapper, and the mapper instances are created fresh on every call.
     */
    override fun map(
        input: RecommendFiltersJSSchema
    ): RecommendFilters =
        RecommendFilters(
            multiValueFilters = ListMapperImpl(MultiValueRecommendFilterFromJSModelMapper())
                .map(input.multiValueFilters),
            singleValueFilters = ListMapperImpl(SingleValueRecommendFilterFromJSModelMapper())
                .map(input.singleValueFilters),
            rangeValueFilters = ListMapperImpl(RangeValueRecommendFilterFromJSModelMapper())
                .map(input.rangeValueFilters),
        )
}
