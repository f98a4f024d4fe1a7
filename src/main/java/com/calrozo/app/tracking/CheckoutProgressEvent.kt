/*
 * Builds a checkout-progress tracking event: the companion invoke wraps the cart, step number and
 * payment type in a DTO and hands it to the private constructor.
 */
package com.calrozo.app.tracking

import com.calrozo.app.cart.domain.model.Cart
import com.calrozo.app.tracking.dto.CheckoutProgressEventDTO

class CheckoutProgressEvent private constructor(dto: CheckoutProgressEventDTO) : BaseTrackingEvent(dto) {
    companion object {
        operator fun invoke(cart: Cart, checkoutStep: Int, paymentType: String): CheckoutProgressEvent {
            return CheckoutProgressEvent(CheckoutProgressEventDTO(cart, checkoutStep, paymentType))
        }
    }

    override val type = TrackingEvent.CheckoutProgress
}
