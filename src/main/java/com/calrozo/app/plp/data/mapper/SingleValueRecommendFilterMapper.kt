/*
 * Converts one network single-value recommended filter to its domain form; unlike the multi-value
 * and range kinds, it carries one filterValue instead of filterValues.
 */
package com.calrozo.app.plp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.plp.data.api.response.NetworkSingleValueRecommendFilter
import com.calrozo.app.plp.domain.model.SingleValueRecommendFilter

internal class SingleValueRecommendFilterMapper : Mapper<NetworkSingleValueRecommendFilter, SingleValueRecommendFilter> {

    override fun map(input: NetworkSingleValueRecommendFilter): SingleValueRecommendFilter {

        return SingleValueRecommendFilter(
            filterName = input.filterName,
            filterValue = input.filterValue
        )
    }
}
