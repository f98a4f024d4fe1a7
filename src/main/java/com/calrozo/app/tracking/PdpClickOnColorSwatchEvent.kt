/*
 * Tracking event typed PdpClickOnColorSwatchEvent, taking an optional DTO that defaults to null.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.BaseTrackingDTO

internal class PdpClickOnColorSwatchEvent(dto: BaseTrackingDTO? = null) : BaseTrackingEvent(dto) {
    override val type: TrackingEvent = TrackingEvent.PdpClickOnColorSwatchEvent
}
