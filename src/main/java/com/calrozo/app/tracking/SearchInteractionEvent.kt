/*
 * Builds a search interaction tracking event from a search term, an interaction type and a
 * location, storing each enum's value rather than the enum itself in the payload.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.search.SearchInteractionTrackingDTO

/**
 * The constructor is private, so outside code goes through the companion invoke, which always
 * supplies a SearchInteractionTrackingDTO.
 */
class SearchInteractionEvent private constructor(payload: SearchInteractionTrackingDTO)
    : BaseTrackingEvent(payload) {

    override val type = TrackingEvent.SearchInteractionEvent

    companion object {
        operator fun invoke(
            term: String,
            interactionType: SearchInteractionTrackingDTO.InteractionType,
            location: SearchInteractionTrackingDTO.Location
        ) =
            SearchInteractionEvent(
                SearchInteractionTrackingDTO(
                    term = term,
                    interactionType = interactionType.value,
                    location = location.value
                )
            )
    }
}
