/*
 * Carries the master product code whose wishlist entries should be removed.
 */
package com.calrozo.app.wishlist.data.api.request

data class RemoveMasterProductFromWishlistRequest(
    val masterProductCode: String,
)
