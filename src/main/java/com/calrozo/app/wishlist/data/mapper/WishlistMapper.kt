/*
 * Builds the domain Wishlist from a NetworkWishlist, copying the id and counts and converting the
 * items, added and removed lists with one shared WishlistItemMapper.
 */
package com.calrozo.app.wishlist.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.wishlist.data.api.response.NetworkWishlist
import com.calrozo.app.wishlist.domain.model.Wishlist

class WishlistMapper : Mapper<NetworkWishlist, Wishlist> {
    override fun map(input: NetworkWishlist): Wishlist = with(input) {
        val wishlistItemMapper = WishlistItemMapper()
        // toMutableList gives each of the three lists its own mutable copy. itemsQuantity and
        // itemsCount are copied as given, not recounted from items.
        Wishlist(
                id = id,
                recommendEncodedWishlistId = recommendEncodedWishlistId,
                itemsQuantity = itemsQuantity,
                itemsCount = itemsCount,
                items = ListMapperImpl(wishlistItemMapper).map(items).toMutableList(),
                addedItems = ListMapperImpl(wishlistItemMapper).map(addedItems).toMutableList(),
                removedItems = ListMapperImpl(wishlistItemMapper).map(removedItems).toMutableList()
        )
    }
}
