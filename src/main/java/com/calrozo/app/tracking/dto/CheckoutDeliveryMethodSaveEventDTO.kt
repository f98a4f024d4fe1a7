/*
 * Data class event pairing the chosen delivery method with the Cart.
 */
package com.calrozo.app.tracking.dto

import com.calrozo.app.cart.domain.model.Cart

data class CheckoutDeliveryMethodSaveEventDTO(
    val deliveryMethod: String,
    val cart: Cart
) : BaseTrackingDTO()
