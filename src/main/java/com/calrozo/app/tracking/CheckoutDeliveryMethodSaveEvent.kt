/*
 * Tracking event for saving the checkout delivery method, created only through the companion
 * invoke because its constructor is private.
 */
package com.calrozo.app.tracking

import com.calrozo.app.cart.domain.model.Cart
import com.calrozo.app.tracking.dto.CheckoutDeliveryMethodSaveEventDTO

class CheckoutDeliveryMethodSaveEvent : BaseTrackingEvent {

    override val type: TrackingEvent = TrackingEvent.CheckoutDeliveryMethodSave

    private constructor(dto: CheckoutDeliveryMethodSaveEventDTO) : super(dto)

    companion object {

        // Pairs the chosen delivery method string with the whole Cart in one DTO.
        operator fun invoke(deliveryMethod: String, cart: Cart): CheckoutDeliveryMethodSaveEvent {
            return CheckoutDeliveryMethodSaveEvent(CheckoutDeliveryMethodSaveEventDTO(deliveryMethod, cart))
        }
    }
}
