/*
 * Designer-click event built as PdpClickOnDesignerEvent(status), since only invoke can reach the
 * private constructor; it wraps status in ProductStatusDTO.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.pdp.ProductStatusDTO

internal class PdpClickOnDesignerEvent private constructor(dto: ProductStatusDTO) :
    BaseTrackingEvent(dto) {
    override val type: TrackingEvent = TrackingEvent.PdpClickOnDesignerEvent

    companion object {
        operator fun invoke(productStatus: String) =
            PdpClickOnDesignerEvent(ProductStatusDTO(productStatus))
    }
}
