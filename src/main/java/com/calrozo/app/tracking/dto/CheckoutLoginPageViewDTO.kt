/*
 * Checkout login page-view payload holding the Cart, compared by value.
 */
package com.calrozo.app.tracking.dto

import com.calrozo.app.cart.domain.model.Cart

data class CheckoutLoginPageViewDTO(
    val cart: Cart
) : PageViewDTO()
