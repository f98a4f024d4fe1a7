/*
 * Defines the purchase page view tracking event: it wraps the order, environment and payment type
 * in a PurchasePageViewDTO handed to BaseTrackingEvent and tags it with its event type.
 */
package com.calrozo.app.tracking

import com.calrozo.app.cart.domain.model.order.Order
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.tracking.dto.PurchasePageViewDTO

/**
 * Tracks purchase page view.
 */
class PurchasePageViewEvent(
    order: Order,
    environment: Environment,
    paymentType: String,
) : BaseTrackingEvent(
    dto = PurchasePageViewDTO(
        order = order,
        environment = environment,
        paymentType = paymentType,
    ),
) {
    override val type: TrackingEvent = TrackingEvent.PurchasePageViewEvent
}
