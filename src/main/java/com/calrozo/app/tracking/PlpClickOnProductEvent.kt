/*
 * Tracking event typed PlpClickOnProductEvent; its OnClickPlpItemDTO is required and non-null.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.plp.OnClickPlpItemDTO

internal class PlpClickOnProductEvent(dto: OnClickPlpItemDTO) :
    BaseTrackingEvent(dto) {
    override val type: TrackingEvent = TrackingEvent.PlpClickOnProductEvent
}
