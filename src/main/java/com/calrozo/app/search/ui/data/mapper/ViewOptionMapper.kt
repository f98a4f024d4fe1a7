/*
 * Copies a domain Option into a ViewOption, passing value, title and the active flag through
 * unchanged; ViewFilterMapper uses it for each filter's options.
 */
package com.calrozo.app.search.ui.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.domain.model.Option
import com.calrozo.app.search.ui.data.model.ViewOption

class ViewOptionMapper : Mapper<Option, ViewOption> {

    override fun map(input: Option): ViewOption = ViewOption(
        value = input.value,
        title = input.title,
        active = input.active,
    )
}
