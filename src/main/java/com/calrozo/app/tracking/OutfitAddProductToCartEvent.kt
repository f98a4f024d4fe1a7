/*
 * Records adding one outfit product to the cart; invoke wraps its product code in a DTO for the
 * private constructor.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.outfit.OutfitAddProductDTO

class OutfitAddProductToCartEvent private constructor(dto: OutfitAddProductDTO) : BaseTrackingEvent(dto) {
    companion object {
        operator fun invoke(productCode: String): OutfitAddProductToCartEvent {
            return OutfitAddProductToCartEvent(OutfitAddProductDTO(productCode))
        }
    }

    override val type = TrackingEvent.OutfitAddProductToCartEvent
}
