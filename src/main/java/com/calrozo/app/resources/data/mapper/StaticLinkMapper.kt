/*
 * Copies url, defaultLabel and label from a NetworkStaticLink into a new StaticLink;
 * ResourceMapper applies it to each static link.
 */
package com.calrozo.app.resources.data.mapper

import com.calrozo.app.core.data.model.system.StaticLink
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.resources.data.api.response.NetworkStaticLink

class StaticLinkMapper : Mapper<NetworkStaticLink, StaticLink> {

    override fun map(input: NetworkStaticLink): StaticLink {
        // Arguments are positional, so their order must match StaticLink's constructor.
        return StaticLink(
            input.url,
            input.defaultLabel,
            input.label
        )
    }
}
