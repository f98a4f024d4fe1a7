/*
 * Carries the product code of the wishlist entry to remove.
 */
package com.calrozo.app.wishlist.data.api.request

data class RemoveProductFromWishlistRequest(
    val productCode: String,
)
