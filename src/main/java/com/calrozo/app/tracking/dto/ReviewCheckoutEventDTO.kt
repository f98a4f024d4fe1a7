/*
 * Pairs a cart with a payment type that can still be reassigned after construction.
 */
package com.calrozo.app.tracking.dto

import com.calrozo.app.cart.domain.model.Cart

data class ReviewCheckoutEventDTO(val cart: Cart, var paymentType: String) : BaseTrackingDTO()
