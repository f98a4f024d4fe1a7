package com.dalmetec.sdk.device.data.model.activity.data

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName argument is a separate snake_case name, so renaming the property leaves it unchanged.
 */
data class DeviceLinkDeviceActivityData(@SerializedName("device_ids_to_link") val deviceIdsToLink: List<String>) {
}
