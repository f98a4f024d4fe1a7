/*
 * Converts the domain RecommendFilters into the JS schema shape, the reverse of
 * RecommendFiltersFromJSModelMapper, by mapping each of its three filter lists with its own
 * per-item mapper.
 */
package com.calrozo.app.core.web.js.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.core.web.js.model.recommend.RecommendFiltersJSSchema
import com.calrozo.app.plp.domain.model.RecommendFilters

class RecommendFiltersJSSchemaMapper : Mapper<RecommendFilters, RecommendFiltersJSSchema> {
    /**
     * A new ListMapperImpl and per-item JSSchema mapper are built for each list on every call, so
     * this class holds no state between calls.
     */
    override fun map(input: RecommendFilters) =
        RecommendFiltersJSSchema(
            multiValueFilters = ListMapperImpl(MultiValueRecommendFilterJSSchemaMapper())
                .map(input.multiValueFilters),
            singleValueFilters = ListMapperImpl(SingleValueRecommendFilterJSSchemaMapper())
                .map(input.singleValueFilters),
            rangeValueFilters = ListMapperImpl(RangeValueRecommendFilterJSSchemaMapper())
                .map(input.rangeValueFilters),
        )
}
