/*
 * Carries the list of product codes sent in one batch add.
 */
package com.calrozo.app.wishlist.data.api.request

data class AddProductsToWishlistRequest(
    val productCodes: List<String>,
)
