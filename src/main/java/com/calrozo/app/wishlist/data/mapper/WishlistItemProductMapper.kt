/*
 * Copies a network product reference's id and code into the domain WishlistItemProduct, used for
 * both references of a short wishlist entry.
 */
package com.calrozo.app.wishlist.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.wishlist.data.api.response.NetworkWishlistItemProduct
import com.calrozo.app.wishlist.domain.model.WishlistItemProduct

class WishlistItemProductMapper : Mapper<NetworkWishlistItemProduct, WishlistItemProduct> {
    override fun map(input: NetworkWishlistItemProduct): WishlistItemProduct = with(input) {
        WishlistItemProduct(
                id = id,
                code = code
        )
    }
}
