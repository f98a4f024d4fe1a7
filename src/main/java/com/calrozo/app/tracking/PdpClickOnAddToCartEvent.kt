/*
 * Tracking event typed PdpClickOnAddToCartEvent; its optional DTO defaults to null and goes
 * straight to BaseTrackingEvent.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.BaseTrackingDTO

internal class PdpClickOnAddToCartEvent(dto: BaseTrackingDTO? = null) : BaseTrackingEvent(dto) {
    override val type: TrackingEvent = TrackingEvent.PdpClickOnAddToCartEvent
}
