/*
 * Immutable pair of a master product code and a variation product code.
 */
package com.calrozo.app.wishlist.domain.dto

data class WishlistProductDTO(
    val masterProductCode: String,
    val variationProductCode: String
)
