/*
 * Describes one recommended product with price, original_price, image, url, list names and
 * optional named attributes.
 */
package com.dalmetec.sdk.recommendation.data.model

import com.google.gson.annotations.SerializedName

data class RecommendationPanelProduct(
    val id: String?,
    val name: String,
    @SerializedName("trimed_name") val trimedName: String?,
    val sku: String,
    val status: Boolean,
    val lists: List<String>,
    val price: Double,
    @SerializedName("original_price") val originalPrice: Double,
    val image: String,
    val url: String,
    val attrs: Map<String, Attribute>?,
) {
    /**
     * Reads the JSON key val into a property typed Any, so callers must check its runtime type
     * before use.
     */
    data class Attribute(
        @SerializedName("val") val value: Any,
    )
}
