/*
 * Turns an order, its environment and the payment type into a purchase page-view tracking event,
 * handing all three to PurchasePageViewDTO.
 */
package com.calrozo.app.tracking

import com.calrozo.app.cart.domain.model.order.Order
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.tracking.dto.PurchasePageViewDTO

class WebViewPurchasePageViewEvent(order: Order, environment: Environment, paymentType: String) :
    BaseTrackingEvent(
        PurchasePageViewDTO(
            order, environment, paymentType
        )
    ) {
    override val type = TrackingEvent.WebViewPurchasePageViewEvent
}
