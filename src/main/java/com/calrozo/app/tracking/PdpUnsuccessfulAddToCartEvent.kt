/*
 * Public tracking event typed PdpUnsuccessfulAddToCartEvent; invoke wraps the validation message
 * in UnsuccessfulAddToCartDTO, and the private constructor makes invoke the only way to build one.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.pdp.UnsuccessfulAddToCartDTO

class PdpUnsuccessfulAddToCartEvent private constructor(dto: UnsuccessfulAddToCartDTO) :
    BaseTrackingEvent(dto) {
    override val type: TrackingEvent = TrackingEvent.PdpUnsuccessfulAddToCartEvent

    companion object {
        operator fun invoke(validationMessage: String) =
            PdpUnsuccessfulAddToCartEvent(UnsuccessfulAddToCartDTO(validationMessage))
    }
}
