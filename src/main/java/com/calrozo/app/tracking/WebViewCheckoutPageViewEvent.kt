/*
 * Wraps a cart into a checkout page-view tracking event whose payload CheckoutPageViewDTO builds.
 */
package com.calrozo.app.tracking

import com.calrozo.app.cart.domain.model.Cart
import com.calrozo.app.tracking.dto.CheckoutPageViewDTO

class WebViewCheckoutPageViewEvent(cart: Cart) : BaseTrackingEvent(
    CheckoutPageViewDTO(cart)
) {
    override val type = TrackingEvent.WebViewCheckoutPageViewEvent
}
