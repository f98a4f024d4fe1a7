/*
 * Checkout login page data: page type, location, title and cart.
 */
package com.calrozo.app.core.web.js.model

import com.calrozo.app.cart.domain.model.Cart

data class CheckoutLoginPageSchema(
    val pageType: String,
    val location: String,
    val title: String,
    val cart: Cart
)
