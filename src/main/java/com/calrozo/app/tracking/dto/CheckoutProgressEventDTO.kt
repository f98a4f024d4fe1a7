/*
 * Checkout progress event with the Cart and a step number, where paymentType is mutable.
 */
package com.calrozo.app.tracking.dto

import com.calrozo.app.cart.domain.model.Cart

data class CheckoutProgressEventDTO(
    val cart: Cart,
    val checkoutStep: Int,
    var paymentType: String
) : BaseTrackingDTO()
