package com.calrozo.app.tracking

import json.JsonFieldName

/**
 * JsonFieldName sets the serialized keys for the first nine fields. The last four have no
 * annotation and default to null, so callers can omit them.
 */
data class ProductItemKlaviyo(
    @JsonFieldName("ProductID") val productId: String,
    @JsonFieldName("SKU") val sku: String,
    @JsonFieldName("ProductName") val productName: String,
    @JsonFieldName("Quantity") val quantity: Int,
    @JsonFieldName("ItemPrice") val itemPrice: Double,
    @JsonFieldName("RowTotal") val rowTotal: Double,
    @JsonFieldName("ProductURL") val productUrl: String,
    @JsonFieldName("ImageURL") val imageUrl: String,
    @JsonFieldName("ProductCategories") val categories: String,
    val formattedPrice: String? = null,
    val formattedOriginalPrice: String? = null,
    val productMediumImageUrl: String? = null,
    val translatedProductName: String? = null
)
