/*
 * Serializable list of wishlist entry view models; converting back maps each entry in order, and
 * an empty list yields an empty one.
 */
package com.calrozo.app.wishlist.ui.model

import com.calrozo.app.wishlist.domain.model.WishlistItems
import java.io.Serializable

data class ViewWishlistItems(
    val items: List<ViewWishlistItemShort>
): Serializable {

    fun toWishlistItems(): WishlistItems {
        return WishlistItems(
            items.map {
                it.toWishlistItemShort()
            })
    }
}
