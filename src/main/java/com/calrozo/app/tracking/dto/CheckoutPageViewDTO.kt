/*
 * Checkout page-view payload holding the Cart, with equality by value.
 */
package com.calrozo.app.tracking.dto

import com.calrozo.app.cart.domain.model.Cart

data class CheckoutPageViewDTO(
    val cart: Cart
) : PageViewDTO()
