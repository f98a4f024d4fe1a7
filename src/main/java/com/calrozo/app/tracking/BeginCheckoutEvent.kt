/*
 * Begin-checkout tracking event whose DTO is optional and defaults to null.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.BaseTrackingDTO

class BeginCheckoutEvent : BaseTrackingEvent {

    override val type = TrackingEvent.BeginCheckout

    constructor(dto: BaseTrackingDTO? = null) : super(dto)
}
