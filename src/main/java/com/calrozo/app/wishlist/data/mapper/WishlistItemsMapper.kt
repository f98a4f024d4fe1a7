/*
 * Turns a WishlistItemsResponse into domain WishlistItems by passing its list through
 * ListMapperImpl with WishlistItemShortMapper. Only the items list is read from the response.
 */
package com.calrozo.app.wishlist.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.wishlist.data.api.response.WishlistItemsResponse
import com.calrozo.app.wishlist.domain.model.WishlistItems

class WishlistItemsMapper : Mapper<WishlistItemsResponse, WishlistItems> {
    override fun map(input: WishlistItemsResponse): WishlistItems = with(input) {
        WishlistItems(
                items = ListMapperImpl(WishlistItemShortMapper()).map(items)
        )
    }
}
