package com.dalmetec.sdk.device.data.model.activity.data

import y8.b_2

/**
 * All four fields are non-null Strings, so a missing referrer cannot be passed as null.
 */
data class DevicePageViewActivityData(val url: String, @b_2("page_type") val pageType: String, val referrer: String, val title: String) {
}
