/*
 * Copies url, defaultLabel and label from a NetworkApiLink into a new ApiLink, without checks.
 */
package com.calrozo.app.resources.data.mapper

import com.calrozo.app.api.response.system.NetworkApiLink
import com.calrozo.app.core.data.model.system.ApiLink
import com.calrozo.app.core.util.Mapper

class ApiLinkMapper : Mapper<NetworkApiLink, ApiLink> {

    override fun map(input: NetworkApiLink): ApiLink {
        // Arguments are positional, so their order must match ApiLink's constructor.
        return ApiLink(
            input.url,
            input.defaultLabel,
            input.label
        )
    }
}
