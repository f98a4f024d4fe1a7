/*
 * Holds one Cart, exposed as addToCartResponse, as a result value.
 */
package com.calrozo.app.pdp.data.dto

import com.calrozo.app.cart.domain.model.Cart

data class AddAllProductToCartResult(
    val addToCartResponse: Cart
)
