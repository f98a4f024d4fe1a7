/*
 * Device-update event whose payload is optional and may be null.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.BaseTrackingDTO

class UpdateDeviceEvent(dto: BaseTrackingDTO? = null): BaseTrackingEvent(dto = dto) {
    override val type: TrackingEvent = TrackingEvent.UpdateDeviceEvent
}
