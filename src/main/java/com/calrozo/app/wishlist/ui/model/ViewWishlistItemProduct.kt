/*
 * Serializable view copy of a wishlist product's id and code, which converts back to the domain
 * model.
 */
package com.calrozo.app.wishlist.ui.model

import com.calrozo.app.wishlist.domain.model.WishlistItemProduct
import java.io.Serializable

data class ViewWishlistItemProduct(
    val id: Int,
    val code: String
): Serializable {

    fun toWishlistItemProduct() = WishlistItemProduct(id, code)
}
