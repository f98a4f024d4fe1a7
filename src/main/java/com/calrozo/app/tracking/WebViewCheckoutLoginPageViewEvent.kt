/*
 * Webview checkout login page view event whose payload is built from the given cart.
 */
package com.calrozo.app.tracking

import com.calrozo.app.cart.domain.model.Cart
import com.calrozo.app.tracking.dto.CheckoutLoginPageViewDTO

class WebViewCheckoutLoginPageViewEvent(cart: Cart): BaseTrackingEvent(dto = CheckoutLoginPageViewDTO(cart)) {
    override val type: TrackingEvent = TrackingEvent.WebViewCheckoutLoginPageViewEvent
}
