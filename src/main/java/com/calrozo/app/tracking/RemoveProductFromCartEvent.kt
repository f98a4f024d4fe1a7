/*
 * Builds the remove-from-cart tracking event by mapping each removed CartItem to a CartItemDTO and
 * wrapping the list, the encoded cart id and a currency in a RemoveProductFromCartDTO. The private
 * constructor forces callers through the companion invoke, which does the mapping.
 */
package com.calrozo.app.tracking

import com.calrozo.app.cart.domain.model.CartItem
import com.calrozo.app.tracking.dto.CartItemDTO
import com.calrozo.app.tracking.dto.RemoveProductFromCartDTO

/**
 * Tracks removal of products from cart.
 */
class RemoveProductFromCartEvent private constructor(dto: RemoveProductFromCartDTO) :
    BaseTrackingEvent(dto) {

    override val type: TrackingEvent = TrackingEvent.RemoveProductFromCartEvent

    companion object {
        /**
         * Called like a constructor; an empty list gives an event with no items.
         */
        operator fun invoke(
            recommendEncodedCartId: String?,
            removedProductItems: List<CartItem>
        ): RemoveProductFromCartEvent {
            // Null strings become "". Listings and items are always sent empty, and the item's
            // categoryPath goes to both listName and categoryPath.
            val removedProducts = removedProductItems.map { item ->
                CartItemDTO(
                    id = item.id.toString(),
                    productCode = item.productCode.orEmpty(),
                    masterProductCode = item.masterProductCode.orEmpty(),
                    productName = item.productName.orEmpty(),
                    brand = item.brand.orEmpty(),
                    listName = item.categoryPath.orEmpty(),
                    quantity = item.quantity,
                    price = item.price,
                    displayPrice = item.displayPrice,
                    discount = item.discount,
                    productSize = item.productSize.orEmpty(),
                    productColor = item.productColor.orEmpty(),
                    productGender = item.productGender.orEmpty(),
                    isProductOnSale = item.isProductOnSale,
                    productSeason = item.productSeason.orEmpty(),
                    isProductSalePrice = item.isProductSalePrice,
                    isProductExclusive = item.isProductExclusive,
                    productStockInfo = item.productStockInfo.orEmpty(),
                    updatedAt = item.updatedAt.orEmpty(),
                    productUrl = item.productUrl,
                    productImgUrl = item.productImageUrl,
                    productListings = emptyList(),
                    items = emptyList(),
                    hasRegionalDelivery = item.hasRegionalDelivery,
                    isPreOrder = item.isPreOrder,
                    categoryPath = item.categoryPath
                )
            }

            // The currency comes from the first removed item only, so an empty list, or a null
            // currency on that item, gives "".
            val payload = RemoveProductFromCartDTO(
                recommendEncodedCartId = recommendEncodedCartId,
                removedItem = removedProducts,
                currency = removedProductItems.firstOrNull()?.currency.orEmpty()
            )
            return RemoveProductFromCartEvent(payload)
        }
    }
}
