/*
 * Same shape as PdpClickOnRelatedProductEvent, so the two differ only by type; invoke wraps the
 * collection name in RelatedProductDTO behind a private constructor.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.pdp.RelatedProductDTO

internal class PdpClickOnRelatedProductTabEvent private constructor(dto: RelatedProductDTO) :
    BaseTrackingEvent(dto) {

    override val type: TrackingEvent = TrackingEvent.PdpClickOnRelatedProductTabEvent

    companion object {
        operator fun invoke(relatedProductCollectionName: String) =
            PdpClickOnRelatedProductTabEvent(dto = RelatedProductDTO(relatedProductCollectionName))
    }
}
