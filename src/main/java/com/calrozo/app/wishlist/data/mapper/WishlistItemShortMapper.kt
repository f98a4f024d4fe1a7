/*
 * Converts a short network wishlist entry to its domain form, keeping its id and running product
 * and addedProduct through WishlistItemProductMapper.
 */
package com.calrozo.app.wishlist.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.wishlist.data.api.response.NetworkWishlistItemShort
import com.calrozo.app.wishlist.domain.model.WishlistItemShort

class WishlistItemShortMapper : Mapper<NetworkWishlistItemShort, WishlistItemShort> {
    override fun map(input: NetworkWishlistItemShort): WishlistItemShort = with(input) {
        // Created per call; it has no fields, so one instance serves both references.
        val wishlistItemProductMapper = WishlistItemProductMapper()
        WishlistItemShort(
                id = id,
                product = wishlistItemProductMapper.map(product),
                addedProduct = wishlistItemProductMapper.map(addedProduct)
        )
    }
}
