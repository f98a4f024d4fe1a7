/*
 * Pairs one wishlist item with a category and an encoded wishlist id, both of which may be null.
 */
package com.calrozo.app.tracking.dto

import com.calrozo.app.wishlist.domain.model.WishlistItem

data class WishlistItemDTO (
    val recommendEncodedWishlistId: String?,
    val wishlistItem: WishlistItem,
    val category: String?
) : BaseTrackingDTO()
