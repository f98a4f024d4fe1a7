/*
 * Tracking event for saving the checkout payment method; its private constructor leaves the
 * companion invoke as the only way to create it.
 */
package com.calrozo.app.tracking

import com.calrozo.app.cart.domain.model.Cart
import com.calrozo.app.tracking.dto.CheckoutPaymentMethodSaveEventDTO

class CheckoutPaymentMethodSaveEvent : BaseTrackingEvent {

    override val type: TrackingEvent = TrackingEvent.CheckoutPaymentMethodSave

    private constructor(dto: CheckoutPaymentMethodSaveEventDTO) : super(dto)

    companion object {

        // Puts the payment type string and the whole Cart together in one DTO.
        operator fun invoke(paymentType: String, cart: Cart): CheckoutPaymentMethodSaveEvent {
            return CheckoutPaymentMethodSaveEvent(CheckoutPaymentMethodSaveEventDTO(paymentType, cart))
        }
    }
}
