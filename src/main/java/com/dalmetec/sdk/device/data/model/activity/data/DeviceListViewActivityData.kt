package com.dalmetec.sdk.device.data.model.activity.data

import y8.b_2

/**
 * Nothing here rejects an empty products list, and listId has its own annotated name.
 */
data class DeviceListViewActivityData(val products: List<DeviceActivityProduct>, @b_2("list_id") val listId: String) {
}
