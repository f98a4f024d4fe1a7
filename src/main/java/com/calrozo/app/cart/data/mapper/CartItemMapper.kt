/*
 * Converts a network cart item into the domain CartItem by copying every field one to one, with no
 * renaming of values, defaulting or validation. CartMapper uses it for each entry of a cart's
 * items, addedItems and removedItems lists.
 */
package com.calrozo.app.cart.data.mapper

import com.calrozo.app.cart.data.api.response.NetworkCartItem
import com.calrozo.app.cart.domain.model.CartItem
import com.calrozo.app.core.util.Mapper

/**
 * Has no fields, so creating a fresh instance for every use, as CartMapper does, costs nothing
 * beyond the allocation.
 */
class CartItemMapper : Mapper<NetworkCartItem, CartItem> {

    /**
     * Nested values such as relatedProducts, productListings and productStockInfo are handed over
     * as they are, with no per-element mapping, so their types must match between the network and
     * domain models. Adding a field to CartItem means adding it here too.
     */
    override fun map(input: NetworkCartItem): CartItem {
        return CartItem(
            id = input.id,
            brand = input.brand,
            categoryPath = input.categoryPath,
            displayPrice = input.displayPrice,
            masterProductCode = input.masterProductCode,
            masterProductName = input.masterProductName,
            originalDisplayPrice = input.originalDisplayPrice,
            originalPrice = input.originalPrice,
            price = input.price,
            discount = input.discount,
            currency = input.currency,
            displayCurrency = input.displayCurrency,
            productCode = input.productCode,
            productImageUrl = input.productImageUrl,
            productName = input.productName,
            productUrl = input.productUrl,
            quantity = input.quantity,
            translatedMasterProductName = input.translatedMasterProductName,
            translatedProductSizeLabel = input.translatedProductSizeLabel,
            productSize = input.productSize,
            productColor = input.productColor,
            productGender = input.productGender,
            productSeason = input.productSeason,
            isProductSalePrice = input.isProductSalePrice,
            isProductOnSale = input.isProductOnSale,
            isProductExclusive = input.isProductExclusive,
            productStockInfo = input.productStockInfo,
            updatedAt = input.updatedAt,
            relatedProducts = input.relatedProducts,
            productListings = input.productListings,
            hasRegionalDelivery = input.hasRegionalDelivery,
            isPreOrder = input.isPreOrder,
        )
    }
}
