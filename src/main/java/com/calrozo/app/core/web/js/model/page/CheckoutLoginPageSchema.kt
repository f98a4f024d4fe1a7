/*
 * Page view adding a cart to the common fields, shaped exactly like CheckoutPageSchema.
 */
package com.calrozo.app.core.web.js.model.page

import com.calrozo.app.cart.domain.model.Cart

data class CheckoutLoginPageSchema(
    override val pageType: String,
    override val location: String,
    override val title: String,
    val cart: Cart,
) : BasePageView
