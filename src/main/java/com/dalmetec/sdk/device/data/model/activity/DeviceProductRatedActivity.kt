/*
 * Models a product rating event whose payload carries the product sku, the variation sku and the
 * rating as a Float.
 */
package com.dalmetec.sdk.device.data.model.activity

import com.dalmetec.sdk.device.data.model.activity.data.DeviceProductRatedActivityData

class DeviceProductRatedActivity(
    sku: String,
    rate: Float,
    variationSku: String
) : BaseActivity {
    override val type: String
        get() = TYPE

    override val data = DeviceProductRatedActivityData(
        sku = sku,
        rate = rate,
        variationSku = variationSku
    )

    companion object {
        const val TYPE = "product_rated"
    }
}
