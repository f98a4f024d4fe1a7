/*
 * Converts a network wishlist item into the domain WishlistItem by copying each field under the
 * same name, with no renaming, defaulting or conversion.
 */
package com.calrozo.app.wishlist.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.wishlist.data.api.response.NetworkWishlistItem
import com.calrozo.app.wishlist.domain.model.WishlistItem

class WishlistItemMapper : Mapper<NetworkWishlistItem, WishlistItem> {
    /**
     * Inside with(input), each argument reads the source property of the same name. A field added
     * to NetworkWishlistItem is not carried over until it is listed here.
     */
    override fun map(input: NetworkWishlistItem): WishlistItem = with(input) {
        // The price, display price and product price fields are copied as given and are not worked
        // out from one another. Likewise isProductOnSale and isProductSale are passed through
        // independently rather than one being derived from the other.
        WishlistItem(
                wishlistCode = wishlistCode,
                productCode = productCode,
                addedProductCode = addedProductCode,
                variantProductCode = variantProductCode,
                variantProductName = variantProductName,
                masterProductCode = masterProductCode,
                masterProductName = masterProductName,
                translatedMasterProductName = translatedMasterProductName,
                quantity = quantity,

                productBrandName = productBrandName,
                productUrl = productUrl,
                productMediumImageUrl = productMediumImageUrl,
                productSize = productSize,
                productColor = productColor,
                productGender = productGender,
                productSeason = productSeason,
                isProductExclusive = isProductExclusive,
                productStockInfo = productStockInfo,
                translatedProductSizeLabel = translatedProductSizeLabel,

                currency = currency,
                displayCurrency = displayCurrency,
                price = price,
                originalPrice = originalPrice,
                displayPrice = displayPrice,
                originalDisplayPrice = originalDisplayPrice,
                productPrice = productPrice,
                productSalePrice = productSalePrice,

                isProductOnSale = isProductOnSale,
                isProductSale = isProductSale,
                isPreOrder = isPreOrder
                )
    }
}
