/*
 * Builds the resolve link tracking event, whose payload is a ResolveLinkDTO holding the given link
 * string.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.ResolveLinkDTO

/**
 * Tracks resolve link event.
 */
class ResolveLinkEvent private constructor(
    dto: ResolveLinkDTO
) : BaseTrackingEvent(dto) {

    override val type: TrackingEvent = TrackingEvent.ResolveLinkEvent

    companion object {
        /**
         * The private constructor keeps creation through this constructor-like call.
         */
        operator fun invoke(
            link: String
        ): ResolveLinkEvent {
            val payload = ResolveLinkDTO(link = link)
            return ResolveLinkEvent(payload)
        }
    }
}
