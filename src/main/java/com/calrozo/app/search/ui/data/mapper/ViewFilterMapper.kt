/*
 * Maps a domain Filter to a ViewFilter by copying type and title and converting its option list
 * through ListMapperImpl wrapped around ViewOptionMapper.
 */
package com.calrozo.app.search.ui.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.domain.model.Filter
import com.calrozo.app.search.ui.data.model.ViewFilter

class ViewFilterMapper : Mapper<Filter, ViewFilter> {

    override fun map(input: Filter): ViewFilter = ViewFilter(
        type = input.type,
        title = input.title,
        options = ListMapperImpl(ViewOptionMapper()).map(input.options),
    )
}
