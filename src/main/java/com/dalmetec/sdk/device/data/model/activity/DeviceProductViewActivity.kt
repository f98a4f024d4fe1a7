package com.dalmetec.sdk.device.data.model.activity

import com.dalmetec.sdk.device.data.model.activity.data.DeviceProductViewActivityData

class DeviceProductViewActivity(
    sku: String,
    variationSku: String?
) : BaseActivity {
    override val type: String
        get() = TYPE

    override val data = DeviceProductViewActivityData(
        sku = sku,
        variationSku = variationSku
    )

    companion object {
        const val TYPE = "product_view"
    }
}
