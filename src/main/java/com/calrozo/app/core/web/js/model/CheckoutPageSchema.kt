package com.calrozo.app.core.web.js.model

import com.calrozo.app.cart.domain.model.Cart

/**
 * The schema of a checkout page.
 * @param pageType The name of the current checkout page.
 * @param location The location of the current checkout page.
 * @param title The title of the current checkout page.
 * @param cart The cart of the current checkout.
 */
data class CheckoutPageSchema(
	val pageType: String,
	val location: String,
	val title: String,
	val cart: Cart,
)
