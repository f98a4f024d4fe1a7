/*
 * Models an elastic list event, exposing the product list and list id as public properties and
 * also wrapping both in the payload.
 */
package com.dalmetec.sdk.device.data.model.activity

import com.dalmetec.sdk.device.data.model.activity.data.DeviceActivityProduct
import com.dalmetec.sdk.device.data.model.activity.data.DeviceElasticListActivityData
import com.google.gson.annotations.SerializedName

class DeviceElasticListActivity(
    val products: List<DeviceActivityProduct>,
    @field:SerializedName("elastic_list_id") val elasticListId: String,
) : BaseActivity {
    override val type: String
        get() = TYPE

    override val data = DeviceElasticListActivityData(
        products = products,
        elasticListId = elasticListId
    )

    companion object {
        const val TYPE = "elastic_list"
    }
}
