/*
 * Converts one network range recommended filter to its domain form by copying its name and its
 * values as they arrive, with no bounds check or ordering.
 */
package com.calrozo.app.plp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.plp.data.api.response.NetworkRangeValueRecommendFilter
import com.calrozo.app.plp.domain.model.RangeValueRecommendFilter

internal class RangeValueRecommendFilterMapper : Mapper<NetworkRangeValueRecommendFilter, RangeValueRecommendFilter> {

    override fun map(input: NetworkRangeValueRecommendFilter): RangeValueRecommendFilter {

        return RangeValueRecommendFilter(
            filterName = input.filterName,
            filterValues = input.filterValues
        )
    }
}
