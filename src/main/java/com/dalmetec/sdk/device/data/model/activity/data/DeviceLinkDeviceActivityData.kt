package com.dalmetec.sdk.device.data.model.activity.data

import y8.b_2

/**
 * The b_2 argument is a separate snake_case name, so renaming the property leaves it unchanged.
 */
data class DeviceLinkDeviceActivityData(@b_2("device_ids_to_link") val deviceIdsToLink: List<String>) {
}
