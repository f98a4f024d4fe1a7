/*
 * Tracking event typed PdpClickOnViewMoreLinkEvent; invoke, the only way past the private
 * constructor, wraps additionalLinkType in ViewMoreDTO.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.pdp.ViewMoreDTO

internal class PdpClickOnViewMoreLinkEvent private constructor(dto: ViewMoreDTO) :
    BaseTrackingEvent(dto) {
    override val type: TrackingEvent = TrackingEvent.PdpClickOnViewMoreLinkEvent

    companion object {
        operator fun invoke(additionalLinkType: String) =
            PdpClickOnViewMoreLinkEvent(ViewMoreDTO(additionalLinkType))
    }
}
