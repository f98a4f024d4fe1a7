/*
 * App-open event; the DTO is optional and defaults to null.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.BaseTrackingDTO

class OpenAppEvent(dto: BaseTrackingDTO? = null) : BaseTrackingEvent(dto) {
    override val type = TrackingEvent.OpenAppEvent
}
