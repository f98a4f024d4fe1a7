/*
 * Checkout page view event that always carries a PageViewDTO built from an empty string.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.PageViewDTO

class CheckoutPageViewEvent : BaseTrackingEvent {

    override val type: TrackingEvent = TrackingEvent.CheckoutPageViewEvent

    constructor() : super(PageViewDTO(""))

}
