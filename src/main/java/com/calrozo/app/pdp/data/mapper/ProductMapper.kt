/*
 * Converts the network product summary into the domain product, copying codes, names, prices,
 * currency and flags unchanged. Label, return information and delivery method are mapped by their
 * own mappers only when present. Because the label mapper returns a view label, the domain product
 * holds a view type for that field.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.data.api.response.NetworkProduct
import com.calrozo.app.pdp.domain.model.Product

class ProductMapper : Mapper<NetworkProduct, Product> {
    /**
     * Some fields are renamed on the way through: networkReturnInformation becomes
     * returnInformation and isPreOrderSaleable becomes preOrderSaleable. Price and display-price
     * values are passed through as they are, without being formatted or recalculated.
     */
    override fun map(input: NetworkProduct): Product {
        return Product(
            code = input.code,
            name = input.name,
            defaultName = input.defaultName,
            brand = input.brand,
            badgeCode = input.badgeCode,
            badgeLabel = input.badgeLabel,
            url = input.url,
            imageUrl = input.imageUrl,
            smallImageUrl = input.smallImageUrl,
            mediumImageUrl = input.mediumImageUrl,
            largeImageUrl = input.largeImageUrl,
            price = input.price,
            displayPrice = input.displayPrice,
            salePrice = input.salePrice,
            displaySalePrice = input.displaySalePrice,
            currency = input.currency,
            displayCurrency = input.displayCurrency,
            isSale = input.isSale,
            isAddToWishlistAllowed = input.isAddToWishlistAllowed,
            hasRegionalDelivery = input.hasRegionalDelivery,
            regionalDeliveryLabel = input.regionalDeliveryLabel,
            label = input.label?.let { ProductLabelMapper().map(it) },
            returnInformation = input.networkReturnInformation?.let {
                // When return information or a delivery method is missing, that field stays null
                // rather than getting a default, so anything that reads it must check for null.
                ReturnInformationMapper().map(
                    it
                )
            },
            deliveryMethod = input.deliveryMethod?.let { DeliveryMethodMapper().map(it) },
            preOrderSaleable = input.isPreOrderSaleable,
            isFullCellImage = input.isFullCellImage,
            preOrderStockArrivalDate = input.preOrderStockArrivalDate,
            badgeColorHexCode = input.badgeColorHexCode,
            isExclusiveProductDisallowed = input.isExclusiveProductDisallowed,
            saleRatio = input.saleRatio



        )
    }
}
