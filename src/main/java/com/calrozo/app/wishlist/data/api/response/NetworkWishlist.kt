/*
 * Carries one wishlist's id, two item counts and separate lists of current, added and removed
 * items.
 */
package com.calrozo.app.wishlist.data.api.response

/**
 * Only recommendEncodedWishlistId is nullable.
 */
data class NetworkWishlist(
    val id: String,
    val recommendEncodedWishlistId: String?,
    val itemsQuantity: Int,
    val itemsCount: Int,
    val items: List<NetworkWishlistItem>,
    val addedItems: List<NetworkWishlistItem>,
    val removedItems: List<NetworkWishlistItem>
)
