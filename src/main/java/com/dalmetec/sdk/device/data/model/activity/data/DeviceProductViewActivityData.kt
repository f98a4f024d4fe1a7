/*
 * Holds a viewed sku; variation_sku is nullable, so it may be absent.
 */
package com.dalmetec.sdk.device.data.model.activity.data

import com.google.gson.annotations.SerializedName

data class DeviceProductViewActivityData(
    val sku: String,
    @SerializedName("variation_sku") val variationSku: String?) {
}
