package com.calrozo.app.tracking

import com.google.gson.annotations.SerializedName

/**
 * SerializedName sets the serialized keys for the first nine fields. The last four have no
 * annotation and default to null, so callers can omit them.
 */
data class ProductItemKlaviyo(
    @SerializedName("ProductID") val productId: String,
    @SerializedName("SKU") val sku: String,
    @SerializedName("ProductName") val productName: String,
    @SerializedName("Quantity") val quantity: Int,
    @SerializedName("ItemPrice") val itemPrice: Double,
    @SerializedName("RowTotal") val rowTotal: Double,
    @SerializedName("ProductURL") val productUrl: String,
    @SerializedName("ImageURL") val imageUrl: String,
    @SerializedName("ProductCategories") val categories: String,
    val formattedPrice: String? = null,
    val formattedOriginalPrice: String? = null,
    val productMediumImageUrl: String? = null,
    val translatedProductName: String? = null
)
