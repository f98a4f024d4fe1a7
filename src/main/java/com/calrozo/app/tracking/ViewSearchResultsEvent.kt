/*
 * Search results view event. The private constructor forces creation through invoke, which copies
 * the term and type as given and stores the location enum's raw value. Each of the three result
 * counts, for products, stories and help, may be null and is passed to the DTO unchanged.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.search.ViewSearchResultsTrackingDTO

class ViewSearchResultsEvent private constructor(dto: ViewSearchResultsTrackingDTO): BaseTrackingEvent(dto = dto) {

    companion object {
        operator fun invoke(
            term: String,
            type: String,
            location: ViewSearchResultsTrackingDTO.Location,
            resultCountProducts: Int?,
            resultCountStories: Int?,
            resultCountHelp: Int?,
        ): ViewSearchResultsEvent {
            return ViewSearchResultsEvent(
                dto = ViewSearchResultsTrackingDTO(
                    term = term,
                    type = type,
                    location = location.value,
                    resultCountProducts = resultCountProducts,
                    resultCountStories = resultCountStories,
                    resultCountHelp = resultCountHelp
                )
            )
        }
    }

    override val type: TrackingEvent = TrackingEvent.ViewSearchResultsEvent
}
