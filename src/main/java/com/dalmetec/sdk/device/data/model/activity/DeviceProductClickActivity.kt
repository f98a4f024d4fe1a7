/*
 * Models a product click event, keeping the clicked product id, the accompanying product list and
 * the click source as public properties.
 */
package com.dalmetec.sdk.device.data.model.activity

import com.dalmetec.sdk.device.data.model.activity.data.DeviceActivityProduct
import com.dalmetec.sdk.device.data.model.activity.data.DeviceProductClickActivityData
import com.dalmetec.sdk.device.data.model.activity.data.source.Source

class DeviceProductClickActivity(
    val productId: String,
    val cpList: List<DeviceActivityProduct>,
    val source: Source
) : BaseActivity {
    override val type: String
        get() = TYPE

    /**
     * The same three values are copied into the payload, with productId renamed to sku and cpList
     * to products.
     */
    override val data = DeviceProductClickActivityData(
        sku = productId,
        products = cpList,
        source = source
    )

    companion object {
        const val TYPE = "product_click"
    }
}
