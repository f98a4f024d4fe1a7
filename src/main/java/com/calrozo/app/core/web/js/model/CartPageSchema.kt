/*
 * Cart page data: page type, location and title, plus the cart and wishlist domain models.
 */
package com.calrozo.app.core.web.js.model

import com.calrozo.app.cart.domain.model.Cart
import com.calrozo.app.wishlist.domain.model.Wishlist

data class CartPageSchema(
    val pageType: String,
    val location: String,
    val title: String,
    val cart: Cart,
    val wishlist: Wishlist
)
