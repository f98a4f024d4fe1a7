/*
 * Removal data keyed by cart_hash, sku and variation_sku.
 */
package com.dalmetec.sdk.device.data.model.activity.data

import com.google.gson.annotations.SerializedName

/**
 * requestId defaults to null, so Kotlin callers may leave it out.
 */
data class DeviceRemoveFromCartActivityData(
    @SerializedName("cart_hash") val cartHash: String,
    val sku: String,
    @SerializedName("variation_sku") val variationSku: String,
    @SerializedName("request_id") val requestId: String? = null) {
}
