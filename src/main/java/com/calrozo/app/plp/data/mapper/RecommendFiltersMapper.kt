/*
 * Converts the network recommended filters into the domain RecommendFilters, splitting the work
 * across three list conversions, one per filter kind: multi-value, single-value and range.
 */
package com.calrozo.app.plp.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.plp.data.api.response.NetworkRecommendFilters
import com.calrozo.app.plp.domain.model.RecommendFilters

internal class RecommendFiltersMapper : Mapper<NetworkRecommendFilters, RecommendFilters> {

    @Suppress("MaxLineLength")
    override fun map(input: NetworkRecommendFilters): RecommendFilters {

        // The three lists are mapped independently, each with its own mapper; none depends on
        // another's result.
        return RecommendFilters(
            multiValueFilters = ListMapperImpl(MultiValueRecommendFilterMapper()).map(input.multiValueFilters),
            singleValueFilters = ListMapperImpl(SingleValueRecommendFilterMapper()).map(input.singleValueFilters),
            rangeValueFilters = ListMapperImpl(RangeValueRecommendFilterMapper()).map(input.rangeValueFilters)
        )
    }
}
