/*
 * Pairs a list's products with its ID, which Gson writes as list_id.
 */
package com.dalmetec.sdk.device.data.model.activity.data

import com.google.gson.annotations.SerializedName

data class DeviceListViewActivityData(val products: List<DeviceActivityProduct>, @SerializedName("list_id") val listId: String) {
}
