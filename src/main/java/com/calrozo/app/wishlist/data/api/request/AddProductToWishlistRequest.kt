/*
 * Carries the single product code sent when adding one wishlist item.
 */
package com.calrozo.app.wishlist.data.api.request

data class AddProductToWishlistRequest(
    val productCode: String,
)
