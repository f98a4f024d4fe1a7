/*
 * Copies each field of a network banner one-to-one into the domain Banner, with no conversion or
 * validation; BannersMapper applies it to every element of a response's banner list.
 */
package com.calrozo.app.banner.data.mapper

import com.calrozo.app.banner.data.api.response.NetworkBanner
import com.calrozo.app.banner.domain.model.Banner
import com.calrozo.app.core.util.Mapper

internal class BannerMapper : Mapper<NetworkBanner, Banner> {

    override fun map(input: NetworkBanner): Banner = Banner(
        area = input.area,
        backgroundColorHexCode = input.backgroundColorHexCode,
        displayTimeInSeconds = input.displayTimeInSeconds,
        fontColorHexCode = input.fontColorHexCode,
        hideOnPageTypes = input.hideOnPageTypes,
        showOnPageTypes = input.showOnPageTypes,
        text = input.text,
        url = input.url
    )
}
