/*
 * Holds one wishlist entry as an immutable response model with no logic of its own. Every field is
 * a constructor val, so an instance is built whole and can only be changed through the generated
 * copy.
 */
package com.calrozo.app.wishlist.data.api.response

/**
 * Only the variant, size, size label and product price fields may be null. Generated equality and
 * hashing compare every field, including the Double prices.
 */
data class NetworkWishlistItem(
    val wishlistCode: Int,
    val productCode: String,
    val addedProductCode: String,
    val variantProductCode: String?,
    val variantProductName: String?,
    val masterProductCode: String,
    val masterProductName: String,
    val translatedMasterProductName: String,
    val quantity: Int,
    val productBrandName: String,
    val productUrl: String,
    val productMediumImageUrl: String,
    val productSize: String?,
    val productColor: String,
    val productGender: String,
    val productSeason: String,
    val isProductExclusive: Boolean,
    val productStockInfo: String,
    val translatedProductSizeLabel: String?,
    val currency: String,
    val displayCurrency: String,
    val price: Double,
    val originalPrice: Double,
    val displayPrice: Double,
    val originalDisplayPrice: Double,
    val productPrice: Double?,
    val productSalePrice: Double?,
    val isProductOnSale: Boolean,
    val isProductSale: Boolean,
    val isPreOrder: Boolean,
)
