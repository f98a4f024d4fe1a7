/*
 * Body of the resources call; ResourceMapper turns it into Resources and keeps the staticLinks
 * keys.
 */
package com.calrozo.app.resources.data.api.response

import com.calrozo.app.core.data.api.response.BaseResponseData

class ResourcesResponse(
    var version: String,
    var language: String,
    var staticLinks: Map<String, NetworkStaticLink>,
    val disabledTrackings: List<String>
) : BaseResponseData()
