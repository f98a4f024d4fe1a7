// Stand-in for the recommendation SDK (no registry serves it): payload model of a device activity.
package com.dalmetec.sdk.device.data.model.activity.data

import com.google.gson.annotations.SerializedName

data class DeviceElasticListActivityData(val products: List<DeviceActivityProduct>, @SerializedName("elastic_list_id") val elasticListId: String)
