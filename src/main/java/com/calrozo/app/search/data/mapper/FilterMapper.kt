/*
 * Maps a network filter to a domain Filter: type and title are copied, and each option goes
 * through OptionMapper inside a list mapper.
 */
package com.calrozo.app.search.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.data.api.response.NetworkFilter
import com.calrozo.app.search.domain.model.Filter

class FilterMapper : Mapper<NetworkFilter, Filter> {
    override fun map(input: NetworkFilter) = Filter(
        type = input.type,
        title = input.title,
        options = ListMapperImpl(OptionMapper()).map(input.options)
    )
}
