// Stand-in for the recommendation SDK (no registry serves it): payload model of a device activity.
package com.dalmetec.sdk.device.data.model.activity.data

import com.google.gson.annotations.SerializedName

data class DeviceSaleActivityData(@SerializedName("order_id_hash") val orderIdHash: String, @SerializedName("request_id") val requestId: String? = null)
