/*
 * Converts a network matching item into the domain MatchingItem by copying its code, names, brand,
 * both display prices and image URL unchanged.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.data.api.response.NetworkMatchingItem
import com.calrozo.app.pdp.domain.model.MatchingItem

class MatchingItemMapper : Mapper<NetworkMatchingItem, MatchingItem> {
    override fun map(input: NetworkMatchingItem): MatchingItem {
        // The network url field is stored as urlString; the value is passed through without any
        // parsing.
        return MatchingItem(
            code = input.code,
            name = input.name,
            defaultName = input.defaultName,
            brandName = input.brandName,
            displayPrice = input.displayPrice,
            displaySalePrice = input.displaySalePrice,
            urlString = input.url,
            smallImageUrl = input.smallImageUrl
        )
    }
}
