/*
 * Free-form tracking event: invoke packs an event name and a data string into a DTO, the only way
 * to build one.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.CustomEventDTO

class CustomEvent private constructor(dto: CustomEventDTO) : BaseTrackingEvent(dto) {
    companion object {
        operator fun invoke(eventName: String, data: String): CustomEvent {
            return CustomEvent(CustomEventDTO(eventName, data))
        }
    }

    override val type: TrackingEvent = TrackingEvent.CustomEvent
}
