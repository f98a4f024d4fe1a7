package com.calrozo.app.tracking

import com.calrozo.app.plp.ui.model.ViewFilter
import com.calrozo.app.plp.ui.model.ViewFilterItem
import com.calrozo.app.tracking.dto.plp.FilterTypeDTO

internal class PlpClickOnFilterEvent private constructor(dto: FilterTypeDTO) : BaseTrackingEvent(dto) {
    override val type: TrackingEvent = TrackingEvent.PlpClickOnFilterEvent

    companion object {
        /**
         * isActive is read from isActive when the event is created. Build the event after the item
         * is toggled so it reports the new state.
         */
        operator fun invoke(
            filter: ViewFilter,
            changedFilterItem: ViewFilterItem
        ): PlpClickOnFilterEvent =
            PlpClickOnFilterEvent(
                dto = FilterTypeDTO(
                    filterType = filter.type,
                    filterDefaultName = filter.defaultName,
                    choiceDefaultName = changedFilterItem.defaultName,
                    isActive = changedFilterItem.isActive,
                )
            )
    }

}
