/*
 * Builds the add-to-cart tracking event from the item just added. The factory works out a listing
 * name from the item's category path. It then puts the item's fields, that name and the whole
 * cart's items into a CartItemDTO. That DTO is wrapped, together with the cart id, currency and
 * total, in an AddProductToCartDTO. The constructor is private, so callers must go through the
 * companion invoke.
 */
package com.calrozo.app.tracking

import com.calrozo.app.cart.domain.model.CartItem
import com.calrozo.app.plp.data.LastVisitedProductListing
import com.calrozo.app.tracking.dto.AddProductToCartDTO
import com.calrozo.app.tracking.dto.CartItemDTO

class AddProductToCartEvent : BaseTrackingEvent {

    override val type = TrackingEvent.AddProductToCartEvent

    private constructor(dto: AddProductToCartDTO) : super(dto)

    companion object {

        // items and totalPrice default to an empty list and 0.0, but callers may also pass null; a
        // null items list is sent as an empty list, while a null total is passed through
        // unchanged.
        operator fun invoke(
            recommendEncodedCartId: String?,
            addedProductItem: CartItem,
            items: List<CartItem>? = emptyList(),
            totalPrice: Double? = 0.0
        ): AddProductToCartEvent {

            var listingName = ""

            // A category path holding "[" is a serialized listing rather than a plain name
            if ((addedProductItem.categoryPath ?: "").contains("[")) {
                // A path containing "[" is parsed as a LastVisitedProductListing; if parsing gives
                // null, the listing name falls back to an empty string.
                val listing = LastVisitedProductListing.listingFromString(addedProductItem.categoryPath)
                listingName = listing?.getListingName().orEmpty()
            } else {
                // A plain path is used as the name unchanged; a null path misses the "[" check and
                // ends here as an empty name.
                listingName = addedProductItem.categoryPath ?: ""
            }

            // The derived listingName goes in the category slot, and the raw categoryPath is still
            // passed as the last argument.
            val cartItemsDTO = CartItemDTO(
                addedProductItem.id.toString(),
                addedProductItem.productCode,
                addedProductItem.masterProductCode,
                addedProductItem.masterProductName,
                addedProductItem.brand,
                listingName,
                addedProductItem.quantity,
                addedProductItem.price,
                addedProductItem.displayPrice,
                addedProductItem.discount,
                addedProductItem.productSize,
                addedProductItem.productColor,
                addedProductItem.productGender,
                addedProductItem.isProductOnSale,
                addedProductItem.productSeason,
                addedProductItem.isProductSalePrice,
                addedProductItem.isProductExclusive,
                addedProductItem.productStockInfo,
                addedProductItem.updatedAt,
                addedProductItem.productUrl,
                addedProductItem.productImageUrl,
                addedProductItem.productListings,
                items ?: emptyList(),
                addedProductItem.hasRegionalDelivery,
                addedProductItem.isPreOrder,
                addedProductItem.categoryPath
            )

            return AddProductToCartEvent(AddProductToCartDTO(
                recommendEncodedCartId,
                cartItemsDTO,
                addedProductItem.currency,
                totalPrice
            ))
        }
    }
}
