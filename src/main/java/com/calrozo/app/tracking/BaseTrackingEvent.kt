/*
 * Sealed root of the tracking events: each subclass supplies its TrackingEvent type and an
 * optional DTO.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.BaseTrackingDTO

sealed class BaseTrackingEvent(val dto: BaseTrackingDTO? = null) {

    abstract val type: TrackingEvent
}
