/*
 * Builds a cart update tracking event. Each cart item becomes a ProductDTO, and the resulting list
 * is sent with the cart's total, currency and recommendation cart id through the only entry point,
 * the companion invoke.
 */
package com.calrozo.app.tracking

import com.calrozo.app.cart.domain.model.Cart
import com.calrozo.app.tracking.dto.CartUpdateDTO
import com.calrozo.app.tracking.dto.ProductDTO

class CartUpdateEvent : BaseTrackingEvent {

    override val type = TrackingEvent.CartUpdateEvent

    private constructor(dto: CartUpdateDTO) : super(dto)

    companion object {

        operator fun invoke(cart: Cart): CartUpdateEvent {

            // An empty cart gives an empty list, and the DTO is still built.
            val productDTOList: MutableList<ProductDTO> = mutableListOf()
            for (item in cart.items) {
                // Values are passed in ProductDTO's positional order, and a null categoryPath is
                // sent as an empty string.
                productDTOList.add(ProductDTO(
                    item.productName,
                    item.brand,
                    item.price,
                    item.originalPrice,
                    item.displayPrice,
                    item.productName,
                    item.productCode,
                    item.masterProductCode,
                    item.quantity,
                    item.productImageUrl,
                    item.categoryPath ?: ""))
            }

            return CartUpdateEvent(CartUpdateDTO(cart.total, cart.currency, productDTOList, cart.recommendEncodedCartId))
        }
    }
}
