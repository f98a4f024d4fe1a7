/*
 * Describes a viewed page by URL, referrer and title; Gson names pageType page_type.
 */
package com.dalmetec.sdk.device.data.model.activity.data

import com.google.gson.annotations.SerializedName

data class DevicePageViewActivityData(val url: String, @SerializedName("page_type") val pageType: String, val referrer: String, val title: String) {
}
