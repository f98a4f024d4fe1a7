/*
 * Holds one tracked product line with raw and display prices, quantity and row total; only the
 * four nullable fields, such as the formatted prices, default to null and can be omitted.
 */
package com.calrozo.app.tracking

data class ProductItem(
    val categories: String,
    val discount: Double,
    val formattedPrice: String? = null,
    val formattedOriginalPrice: String? = null,
    val productMediumImageUrl: String? = null,
    val translatedProductName: String? = null,
    val displayCurrency: String,
    val displayPrice: Double,
    val masterProductCode: String,
    val price: Double,
    val productCode: String,
    val productImageUrl: String,
    val productName: String,
    val productUrl: String,
    val quantity: Int,
    val rowTotal: Double
)
