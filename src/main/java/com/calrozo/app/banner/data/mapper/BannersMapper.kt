/*
 * Converts a whole banners response into the domain model, keeping the version and mapping each
 * banner through a list mapper that wraps BannerMapper.
 */
package com.calrozo.app.banner.data.mapper

import com.calrozo.app.banner.data.api.response.BannersResponse
import com.calrozo.app.banner.domain.model.Banners
import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper

internal class BannersMapper : Mapper<BannersResponse, Banners> {

    override fun map(input: BannersResponse): Banners = Banners(
        version = input.version,
        banners = ListMapperImpl(BannerMapper()).map(input.banners)
    )
}
