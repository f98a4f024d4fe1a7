/*
 * Pairs a numeric id with a string code as an immutable response model.
 */
package com.calrozo.app.wishlist.data.api.response

data class NetworkWishlistItemProduct(
    val id: Int,
    val code: String,
)
