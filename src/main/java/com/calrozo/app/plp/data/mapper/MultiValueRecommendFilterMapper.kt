/*
 * Converts one network multi-value recommended filter to its domain form by copying its name and
 * its values as they arrive, without filtering or reordering.
 */
package com.calrozo.app.plp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.plp.data.api.response.NetworkMultiValueRecommendFilter
import com.calrozo.app.plp.domain.model.MultiValueRecommendFilter

internal class MultiValueRecommendFilterMapper : Mapper<NetworkMultiValueRecommendFilter, MultiValueRecommendFilter> {

    override fun map(input: NetworkMultiValueRecommendFilter): MultiValueRecommendFilter {

        return MultiValueRecommendFilter(
            filterName = input.filterName,
            filterValues = input.filterValues
        )
    }
}
