/*
 * Converts a network additional-links response into the domain AdditionalLinks model by mapping
 * its links through LinkMapper and copying the title unchanged.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.data.api.response.NetworkAdditionalLinks
import com.calrozo.app.pdp.domain.model.AdditionalLinks
import com.calrozo.app.resources.data.mapper.LinkMapper

class AdditionalLinksMapper : Mapper<NetworkAdditionalLinks, AdditionalLinks> {
    override fun map(input: NetworkAdditionalLinks): AdditionalLinks {
        // A new ListMapperImpl wrapping a new LinkMapper is built on every call, and the mapper
        // keeps no state between calls.
        return AdditionalLinks(
            links = ListMapperImpl(LinkMapper()).map(input.links),
            title = input.title
        )
    }
}
