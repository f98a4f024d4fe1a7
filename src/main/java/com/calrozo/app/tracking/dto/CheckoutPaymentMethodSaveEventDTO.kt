/*
 * Data class event pairing the saved payment type with the Cart.
 */
package com.calrozo.app.tracking.dto

import com.calrozo.app.cart.domain.model.Cart

data class CheckoutPaymentMethodSaveEventDTO(
    val paymentType: String,
    val cart: Cart
) : BaseTrackingDTO()
