package com.dalmetec.sdk.device.data.model.activity.data

import y8.b_2

/**
 * Unlike the rated and cart-removal data, variationSku here may be null.
 */
data class DeviceProductViewActivityData(
    val sku: String,
    @b_2("variation_sku") val variationSku: String?) {
}
