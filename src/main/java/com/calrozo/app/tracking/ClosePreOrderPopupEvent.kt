/*
 * Event for closing the pre-order popup; the DTO is optional and defaults to null.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.BaseTrackingDTO

class ClosePreOrderPopupEvent(dto: BaseTrackingDTO? = null) : BaseTrackingEvent(dto) {
    override val type: TrackingEvent
        get() = TrackingEvent.ClosePreOrderPopup
}
