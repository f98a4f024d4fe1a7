/*
 * Price-filter change event: invoke scans the filter's items for codes min and max and puts their
 * parsed queryValue doubles into ChangePriceDTO.
 */
package com.calrozo.app.tracking

import com.calrozo.app.plp.ui.model.ViewFilter
import com.calrozo.app.tracking.dto.plp.ChangePriceDTO

internal class PlpOnPriceFilterChangeEvent private constructor(dto: ChangePriceDTO) :
    BaseTrackingEvent(dto) {
    override val type: TrackingEvent = TrackingEvent.PlpOnPriceFilterChangeEvent

    companion object {
        operator fun invoke(filter: ViewFilter): PlpOnPriceFilterChangeEvent {
            // A missing min or max item leaves that bound at 0.0, and a repeated code lets the
            // last item win; min "10" and max "250.5" give 10.0 and 250.5.
            var minPrice = 0.0
            var maxPrice = 0.0
            filter.items
                .forEach {
                    if (it.code == "min") {
                        minPrice = it.queryValue.toDouble()
                    }
                    if (it.code == "max") {
                        maxPrice = it.queryValue.toDouble()
                    }
                }
            return PlpOnPriceFilterChangeEvent(
                dto = ChangePriceDTO(
                    min = minPrice, max = maxPrice
                )
            )
        }
    }
}
