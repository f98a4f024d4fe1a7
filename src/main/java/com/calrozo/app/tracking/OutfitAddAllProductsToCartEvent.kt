/*
 * Records adding a whole outfit to the cart: invoke wraps the outfit code and the cart items that
 * were added in a DTO, the only route to the private constructor.
 */
package com.calrozo.app.tracking

import com.calrozo.app.cart.domain.model.CartItem
import com.calrozo.app.tracking.dto.outfit.OutfitAddAllProductsDTO

class OutfitAddAllProductsToCartEvent private constructor(dto: OutfitAddAllProductsDTO) : BaseTrackingEvent(dto) {
    companion object {
        operator fun invoke(outfitCode: String, addedCartItems: List<CartItem>): OutfitAddAllProductsToCartEvent {
            return OutfitAddAllProductsToCartEvent(OutfitAddAllProductsDTO(outfitCode, addedCartItems))
        }
    }

    override val type = TrackingEvent.OutfitAddAllProductsToCartEvent
}
