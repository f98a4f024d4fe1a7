/*
 * Converts a network filter option into a domain FilterItem, copying scalar fields as they are and
 * converting its child options the same way.
 */
package com.calrozo.app.plp.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.plp.data.api.response.NetworkFilterItem
import com.calrozo.app.plp.domain.model.FilterItem

internal class FilterItemMapper : Mapper<NetworkFilterItem, FilterItem> {

    @Suppress("MaxLineLength")
    override fun map(input: NetworkFilterItem): FilterItem {

        // items reuses FilterItemMapper through ListMapperImpl, so conversion recurses as deep as
        // the response nests options.
        return FilterItem(
            code = input.code,
            queryValue = input.queryValue,
            name = input.name,
            defaultName = input.defaultName,
            count = input.count,
            isActive = input.isActive,
            isVisible = input.isVisible,
            url = input.url,
            items = ListMapperImpl(FilterItemMapper()).map(input.items)
        )
    }
}
