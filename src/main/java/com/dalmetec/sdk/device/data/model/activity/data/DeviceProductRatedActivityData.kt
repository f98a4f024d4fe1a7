/*
 * Holds a Float rating for a sku, and variation_sku is required here.
 */
package com.dalmetec.sdk.device.data.model.activity.data

import com.google.gson.annotations.SerializedName

data class DeviceProductRatedActivityData(
    val sku: String,
    val rate: Float,
    @SerializedName("variation_sku") val variationSku: String,
) {
}
