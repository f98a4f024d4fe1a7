/*
 * Payload of the banners endpoint: a version string and network banners.
 */
package com.calrozo.app.banner.data.api.response

import com.calrozo.app.core.data.api.response.BaseResponseData

data class BannersResponse(
    val version: String,
    val banners: List<NetworkBanner>
) : BaseResponseData()
