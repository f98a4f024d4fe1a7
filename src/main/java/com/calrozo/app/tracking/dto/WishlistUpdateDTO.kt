/*
 * Carries only an encoded wishlist hash string, which cannot be null.
 */
package com.calrozo.app.tracking.dto

data class WishlistUpdateDTO(
    val encodedWishlistHash: String
) : BaseTrackingDTO()
