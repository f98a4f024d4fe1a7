/*
 * Builds the Resources model from a ResourcesResponse: version, language and disabledTrackings
 * pass through, while static link values go through StaticLinkMapper via ListMapperImpl and are
 * rejoined to their keys.
 */
package com.calrozo.app.resources.data.mapper

import com.calrozo.app.core.data.model.system.StaticLink
import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.resources.data.api.response.NetworkStaticLink
import com.calrozo.app.resources.data.api.response.ResourcesResponse
import com.calrozo.app.resources.data.model.Resources

class ResourceMapper : Mapper<ResourcesResponse, Resources> {

    override fun map(input: ResourcesResponse): Resources {

        // A new list mapper is created on every call to map.
        val staticLinksMapper = ListMapperImpl<NetworkStaticLink, StaticLink>(StaticLinkMapper())

        // Values are mapped as a list and paired back with the keys in the map's iteration order.
        return Resources(
            version = input.version,
            language = input.language,
            staticLinks = input.staticLinks.keys.zip(staticLinksMapper.map(input.staticLinks.values.toList())).toMap(),
            disabledTrackings = input.disabledTrackings
        )
    }
}
