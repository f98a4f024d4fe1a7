/*
 * Wraps a single Cart so it can be serialized as one value.
 */
package com.calrozo.app.cart.domain.model

import java.io.Serializable

data class CartResponse(
    val cart: Cart
): Serializable
