/*
 * Cart page view tracking event; the constructor wraps the given Cart directly in a
 * CartPageViewDTO.
 */
package com.calrozo.app.tracking

import com.calrozo.app.cart.domain.model.Cart
import com.calrozo.app.tracking.dto.CartPageViewDTO

class CartPageViewEvent : BaseTrackingEvent {

    override val type: TrackingEvent = TrackingEvent.CartPageViewEvent

    constructor(cart: Cart) : super(CartPageViewDTO(cart))

}
