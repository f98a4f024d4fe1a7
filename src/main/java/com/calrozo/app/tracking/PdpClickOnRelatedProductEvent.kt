/*
 * Tracking event typed PdpClickOnRelatedProductEvent; only invoke reaches the private constructor,
 * putting the collection name into RelatedProductDTO, the same DTO the tab event uses.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.pdp.RelatedProductDTO

internal class PdpClickOnRelatedProductEvent private constructor(dto: RelatedProductDTO) :
    BaseTrackingEvent(dto) {

    override val type: TrackingEvent = TrackingEvent.PdpClickOnRelatedProductEvent

    companion object {
        operator fun invoke(relatedProductCollectionName: String) =
            PdpClickOnRelatedProductEvent(dto = RelatedProductDTO(relatedProductCollectionName))
    }
}
