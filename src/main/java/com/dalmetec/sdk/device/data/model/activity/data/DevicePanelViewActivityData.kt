package com.dalmetec.sdk.device.data.model.activity.data

import y8.b_2

/**
 * productsCount is stored separately, and nothing here keeps it equal to products.size.
 */
data class DevicePanelViewActivityData(
    val products: List<DeviceActivityProduct>,
    @b_2("panel_id") val panelId: String,
    @b_2("products_count") val productsCount: Int, ) {
}
