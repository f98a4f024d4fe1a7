/*
 * Tracking event with no payload; invoke just calls the public no-argument constructor, so either
 * route builds the same event.
 */
package com.calrozo.app.tracking

class ClickCompleteTheLookButtonEvent : BaseTrackingEvent() {
    companion object {
        operator fun invoke(): ClickCompleteTheLookButtonEvent {
            return ClickCompleteTheLookButtonEvent()
        }
    }

    override val type = TrackingEvent.ClickCompleteTheLookButtonEvent
}
