/*
 * Copies a filter option's value, title and active flag into the domain Option; FilterMapper
 * applies it to every option of a filter.
 */
package com.calrozo.app.search.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.data.api.response.NetworkOption
import com.calrozo.app.search.domain.model.Option

class OptionMapper : Mapper<NetworkOption, Option> {
    override fun map(input: NetworkOption): Option {
        return Option(
            value = input.value,
            title = input.title,
            active = input.active
        )
    }
}
