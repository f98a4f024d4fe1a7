/*
 * Serializable view model of a wishlist entry with an id and two product view models.
 */
package com.calrozo.app.wishlist.ui.model

import com.calrozo.app.wishlist.domain.model.WishlistItemShort
import java.io.Serializable

data class ViewWishlistItemShort(
    val id: Int,
    val product: ViewWishlistItemProduct,
    val addedProduct: ViewWishlistItemProduct
): Serializable {

    /**
     * Both nested products are converted as well.
     */
    fun toWishlistItemShort() = WishlistItemShort(id, product.toWishlistItemProduct(), addedProduct.toWishlistItemProduct())
}
