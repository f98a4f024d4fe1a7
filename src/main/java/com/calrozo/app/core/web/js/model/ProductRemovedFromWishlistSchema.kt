/*
 * Pairs the removed WishlistItem with a nullable wishlist identifier string.
 */
package com.calrozo.app.core.web.js.model

import com.calrozo.app.wishlist.domain.model.WishlistItem

data class ProductRemovedFromWishlistSchema(
    val recommendEncodedWishlistId: String?,
    val removedDataItem: WishlistItem
)
