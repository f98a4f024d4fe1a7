/*
 * Search interaction event for a search that found no results. The private constructor means it
 * can only be built through invoke. Invoke stores the raw values of the interaction type and
 * location enums in the DTO, not the enums themselves.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.search.SearchInteractionTrackingDTO

class ViewNoSearchResultsEvent private constructor(dto: SearchInteractionTrackingDTO): BaseTrackingEvent(dto = dto) {
    companion object {
        operator fun invoke(
            term: String,
            interactionType: SearchInteractionTrackingDTO.InteractionType,
            location: SearchInteractionTrackingDTO.Location
        ): ViewNoSearchResultsEvent {
            return ViewNoSearchResultsEvent(
                dto = SearchInteractionTrackingDTO(
                    term = term,
                    interactionType = interactionType.value,
                    location = location.value
                )
            )
        }
    }

    override val type: TrackingEvent = TrackingEvent.ViewNoSearchResultsEvent

}
