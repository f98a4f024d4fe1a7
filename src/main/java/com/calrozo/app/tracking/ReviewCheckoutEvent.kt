/*
 * Builds the review checkout tracking event from a cart and a payment type, wrapped in a
 * ReviewCheckoutEventDTO.
 */
package com.calrozo.app.tracking

import com.calrozo.app.cart.domain.model.Cart
import com.calrozo.app.tracking.dto.ReviewCheckoutEventDTO

/**
 * Tracks review checkout event payload.
 */
class ReviewCheckoutEvent private constructor(
    dto: ReviewCheckoutEventDTO
) : BaseTrackingEvent(dto) {

    override val type: TrackingEvent = TrackingEvent.ReviewCheckout

    companion object {
        /**
         * Called like a constructor; the private constructor keeps creation through this path.
         */
        operator fun invoke(cart: Cart, paymentType: String): ReviewCheckoutEvent {
            val payload = ReviewCheckoutEventDTO(
                cart = cart,
                paymentType = paymentType
            )
            return ReviewCheckoutEvent(payload)
        }
    }
}
