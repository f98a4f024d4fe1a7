/*
 * Panel view data, with Gson writing the panel_id and products_count keys.
 */
package com.dalmetec.sdk.device.data.model.activity.data

import com.google.gson.annotations.SerializedName

/**
 * productsCount is set separately, so nothing here ties it to products.size.
 */
data class DevicePanelViewActivityData(
    val products: List<DeviceActivityProduct>,
    @SerializedName("panel_id") val panelId: String,
    @SerializedName("products_count") val productsCount: Int, ) {
}
