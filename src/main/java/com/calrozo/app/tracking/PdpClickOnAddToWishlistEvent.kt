/*
 * Tracking event typed PdpClickOnAddToWishlistEvent; the constructor is private, so callers go
 * through invoke, which wraps the product status string in ProductStatusDTO.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.pdp.ProductStatusDTO

internal class PdpClickOnAddToWishlistEvent private constructor(dto: ProductStatusDTO) :
    BaseTrackingEvent(dto) {
    override val type: TrackingEvent = TrackingEvent.PdpClickOnAddToWishlistEvent

    companion object {
        operator fun invoke(productStatus: String) =
            PdpClickOnAddToWishlistEvent(ProductStatusDTO(productStatus))
    }
}
