/*
 * Pairs a wishlist entry id with two WishlistItemProduct values.
 */
package com.calrozo.app.wishlist.domain.model

data class WishlistItemShort(
    val id: Int,
    val product: WishlistItemProduct,
    val addedProduct: WishlistItemProduct
)
