/*
 * Checkout login page view event that always carries a PageViewDTO built from an empty string.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.PageViewDTO

class CheckoutLoginPageViewEvent : BaseTrackingEvent {

    override val type: TrackingEvent = TrackingEvent.CheckoutLoginPageViewEvent

    constructor() : super(PageViewDTO(""))

}
