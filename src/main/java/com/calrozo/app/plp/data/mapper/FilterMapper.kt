/*
 * Converts a network filter group into a domain Filter: display flags, query parameter, link
 * titles and url are copied unchanged, while its options go through FilterItemMapper.
 */
package com.calrozo.app.plp.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.plp.data.api.response.NetworkFilter
import com.calrozo.app.plp.domain.model.Filter

internal class FilterMapper : Mapper<NetworkFilter, Filter> {

    @Suppress("MaxLineLength")
    override fun map(input: NetworkFilter): Filter {

        // No field is defaulted or validated here; topFiltersCount and the boolean flags pass
        // straight through, and each call builds new FilterItemMapper and ListMapperImpl
        // instances, so nothing is shared between calls.
        return Filter(
            code = input.code,
            name = input.name,
            defaultName = input.defaultName,
            queryParameter = input.queryParameter,
            type = input.type,
            isGrouped = input.isGrouped,
            isClosed = input.isClosed,
            isMultiSelect = input.isMultiSelect,
            isClearable = input.isClearable,
            isActive = input.isActive,
            isVisible = input.isVisible,
            topFiltersCount = input.topFiltersCount,
            viewMoreLinkTitle = input.viewMoreLinkTitle,
            viewLessLinkTitle = input.viewLessLinkTitle,
            items = ListMapperImpl(FilterItemMapper()).map(input.items),
            url = input.url
        )
    }
}
