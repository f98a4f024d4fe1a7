/*
 * Pairs the added WishlistItem with a nullable wishlist identifier string.
 */
package com.calrozo.app.core.web.js.model

import com.calrozo.app.wishlist.domain.model.WishlistItem

data class ProductAddedToWishlistSchema(
    val recommendEncodedWishlistId: String?,
    val addedItem: WishlistItem
)
