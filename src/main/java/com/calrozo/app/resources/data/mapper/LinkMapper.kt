/*
 * Copies url, defaultLabel, label and type from a NetworkLink into a new Link, without checks.
 */
package com.calrozo.app.resources.data.mapper

import com.calrozo.app.core.data.model.system.Link
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.resources.data.api.response.NetworkLink

class LinkMapper : Mapper<NetworkLink, Link> {

    override fun map(input: NetworkLink): Link {
        // Arguments are positional, so their order must match Link's constructor.
        return Link(
            input.url,
            input.defaultLabel,
            input.label,
            input.type
        )
    }
}
