/*
 * Cart page view event whose payload is built from the given cart.
 */
package com.calrozo.app.tracking

import com.calrozo.app.cart.domain.model.Cart
import com.calrozo.app.tracking.dto.CartPageViewDTO

class ViewCartPageViewEvent(cart: Cart): BaseTrackingEvent(dto = CartPageViewDTO(cart)) {
    override val type: TrackingEvent = TrackingEvent.WebViewCartPageViewEvent

}
