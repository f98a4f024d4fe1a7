/*
 * Maps a domain wishlist entry to its view model, and converts both nested products through their
 * own mapper.
 */
@file:JvmName("ViewWishlistItemShortKt")

package com.calrozo.app.wishlist.ui.model

import com.calrozo.app.wishlist.domain.model.WishlistItemShort

fun WishlistItemShort.toViewWishlistItemShort() = ViewWishlistItemShort(id, product.toViewWishlistItemProduct(), addedProduct.toViewWishlistItemProduct())
