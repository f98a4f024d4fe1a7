/*
 * Holds a short wishlist entry's id and two network product references.
 */
package com.calrozo.app.wishlist.data.api.response

data class NetworkWishlistItemShort(
        val id: Int,
        val product: NetworkWishlistItemProduct,
        val addedProduct: NetworkWishlistItemProduct,
        )
