package com.dalmetec.sdk.device.data.model.activity.data

import y8.b_2

/**
 * requestId defaults to null so callers may omit it, while the other three are required.
 */
data class DeviceRemoveFromCartActivityData(
    @b_2("cart_hash") val cartHash: String,
    val sku: String,
    @b_2("variation_sku") val variationSku: String,
    @b_2("request_id") val requestId: String? = null) {
}
