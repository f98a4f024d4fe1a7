/*
 * Page view for a cart page, carrying both the domain cart and wishlist alongside the common page
 * fields.
 */
package com.calrozo.app.core.web.js.model.page

import com.calrozo.app.cart.domain.model.Cart
import com.calrozo.app.wishlist.domain.model.Wishlist

data class CartPageSchema(
    override val pageType: String,
    override val location: String,
    override val title: String,
    val cart: Cart,
    val wishlist: Wishlist,
) : BasePageView
