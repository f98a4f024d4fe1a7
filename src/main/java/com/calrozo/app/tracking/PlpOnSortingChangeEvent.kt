/*
 * Sorting change event; invoke keeps only the sorter's defaultName, in SortingChangeDTO, and the
 * private constructor makes invoke the only entry point.
 */
package com.calrozo.app.tracking

import com.calrozo.app.plp.ui.model.ViewSorter
import com.calrozo.app.tracking.dto.plp.SortingChangeDTO

internal class PlpOnSortingChangeEvent private constructor(dto: SortingChangeDTO) :
    BaseTrackingEvent(dto) {
    override val type: TrackingEvent = TrackingEvent.PlpOnSortingChangeEvent

    companion object {
        operator fun invoke(sorter: ViewSorter): PlpOnSortingChangeEvent =
            PlpOnSortingChangeEvent(
                dto = SortingChangeDTO(defaultSortingName = sorter.defaultName)
            )
    }
}
