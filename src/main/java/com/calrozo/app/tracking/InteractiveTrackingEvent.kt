/*
 * Generic category/action event: invoke packs category, action, optional label and value, and the
 * interactive flag into one DTO handed to the private constructor.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.InteractiveTrackingEventDTO

class InteractiveTrackingEvent private constructor(dto: InteractiveTrackingEventDTO) : BaseTrackingEvent(dto) {
    companion object {
        /**
         * Label and value may be null; category and action are required.
         */
        operator fun invoke(
            category: String,
            action: String,
            label: String?,
            value: String?,
            interactive: Boolean
        ): InteractiveTrackingEvent {
            return InteractiveTrackingEvent(InteractiveTrackingEventDTO(category, action, label, value, interactive))
        }
    }

    override val type: TrackingEvent = TrackingEvent.InteractiveTrackingEvent
}
