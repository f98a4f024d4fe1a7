/*
 * Converts one network product size into the domain size by copying every field, including the
 * stock flags, prices, quantity, age codes, URL and delivery data.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.data.api.response.NetworkProductSize
import com.calrozo.app.pdp.domain.model.ProductSize

class ProductSizeMapper : Mapper<NetworkProductSize, ProductSize> {
    override fun map(input: NetworkProductSize): ProductSize {
        // Unlike the product mapper, the delivery method here is copied as it is instead of going
        // through a delivery-method mapper. The quantity and low-stock flag are also passed
        // through unchanged, with no range check or recalculation, so the domain size has exactly
        // what the response sent.
        return ProductSize(
            code = input.code,
            title = input.title,
            defaultTitle = input.defaultTitle,
            isPreview = input.isPreview,
            isSoldOut = input.isSoldOut,
            isSelected = input.isSelected,
            isSaleable = input.isSaleable,
            isStockSubscriptionAllowed = input.isStockSubscriptionAllowed,
            isAddToWishlistAllowed = input.isAddToWishlistAllowed,
            displayPrice = input.displayPrice,
            displaySalePrice = input.displaySalePrice,
            isSale = input.isSale,
            qty = input.qty,
            isLowStock = input.isLowStock,
            isExternalSize = input.isExternalSize,
            ageCodes = input.ageCodes,
            url = input.url,
            hasRegionalDelivery = input.hasRegionalDelivery,
            deliveryMethod = input.deliveryMethod,
            isPreOrderSaleable = input.isPreOrderSaleable
        )
    }
}
