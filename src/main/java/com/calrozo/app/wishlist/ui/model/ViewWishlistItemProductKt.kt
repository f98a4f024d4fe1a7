/*
 * Maps a domain wishlist product to its serializable view model by copying id and code.
 */
@file:JvmName("ViewWishlistItemProductKt")

package com.calrozo.app.wishlist.ui.model

import com.calrozo.app.wishlist.domain.model.WishlistItemProduct

fun WishlistItemProduct.toViewWishlistItemProduct() = ViewWishlistItemProduct(id, code)
