/*
 * Maps the domain wishlist list to its view model entry by entry, keeping order, so an empty list
 * stays empty.
 */
@file:JvmName("ViewWishlistItemsKt")

package com.calrozo.app.wishlist.ui.model

import com.calrozo.app.wishlist.domain.model.WishlistItems

fun WishlistItems.toViewWishlistItems(): ViewWishlistItems {
    return ViewWishlistItems(
        items.map {
            it.toViewWishlistItemShort()
        })
}
