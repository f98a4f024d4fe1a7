// Stand-in for the recommendation SDK (no registry serves it): payload model of a device activity.
package com.dalmetec.sdk.device.data.model.activity.data

import com.google.gson.annotations.SerializedName

data class DeviceTime(@SerializedName("time_zone") val timeZone: DeviceTimeZone, @SerializedName("local_time") val localTime: String) {
    data class DeviceTimeZone(val name: String, val offset: Int)
}
