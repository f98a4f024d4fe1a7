/*
 * Copies a network sort option into the domain Sorter: code, both names, directory and the active
 * flag pass through unchanged, with no lookup or default.
 */
package com.calrozo.app.plp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.plp.data.api.response.NetworkSorter
import com.calrozo.app.plp.domain.model.Sorter

internal class SorterMapper : Mapper<NetworkSorter, Sorter> {

    override fun map(input: NetworkSorter): Sorter {

        return Sorter(
            code = input.code,
            name = input.name,
            defaultName = input.defaultName,
            directory = input.directory,
            isActive = input.isActive
        )
    }
}
