package com.dalmetec.sdk.device.data.model.activity.data

import y8.b_2

/**
 * rate accepts any Float, and variationSku is required here, unlike in product-view data.
 */
data class DeviceProductRatedActivityData(
    val sku: String,
    val rate: Float,
    @b_2("variation_sku") val variationSku: String,
) {
}
