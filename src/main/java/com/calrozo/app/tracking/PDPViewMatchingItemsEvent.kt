/*
 * Event for viewing matching items; the public constructor takes a DTO, while invoke builds that
 * DTO from a bare SKU.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.PDPViewMatchingItemsDTO

class PDPViewMatchingItemsEvent(dto: PDPViewMatchingItemsDTO) : BaseTrackingEvent(dto) {
    companion object {
        operator fun invoke(sku: String): PDPViewMatchingItemsEvent {
            return PDPViewMatchingItemsEvent(PDPViewMatchingItemsDTO(sku))
        }
    }

    override val type = TrackingEvent.PdpViewMatchingItemsEvent
}
