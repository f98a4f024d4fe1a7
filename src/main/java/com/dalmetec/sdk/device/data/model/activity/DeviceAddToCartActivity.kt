package com.dalmetec.sdk.device.data.model.activity

import com.dalmetec.sdk.device.data.model.activity.data.DeviceAddToCartActivityData

class DeviceAddToCartActivity(
    cartHash: String,
    sku: String,
    variationSku: String,
    requestId: String? = null
) : BaseActivity {
    override val type: String
        get() = TYPE

    /**
     * Built once at construction; requestId stays null unless the caller passes one, and
     * variationSku is required.
     */
    override val data = DeviceAddToCartActivityData(
        cartHash = cartHash,
        sku = sku,
        variationSku = variationSku,
        requestId = requestId
    )

    companion object {
        const val TYPE = "add_to_cart"
    }
}
