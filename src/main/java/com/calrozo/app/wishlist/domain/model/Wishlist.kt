/*
 * Wishlist with an id, two counts and three item lists; the lists are mutable, so every holder of
 * one instance sees in-place changes.
 */
package com.calrozo.app.wishlist.domain.model

data class Wishlist(
    val id: String,
    val recommendEncodedWishlistId: String?,
    val itemsQuantity: Int,
    val itemsCount: Int,
    val items: MutableList<WishlistItem>,
    val addedItems: MutableList<WishlistItem>,
    val removedItems: MutableList<WishlistItem>
)
