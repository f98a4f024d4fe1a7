/*
 * Models a product view event, mapping the product and variant identifiers to the payload's sku
 * and variationSku; variantId may be null.
 */
package com.dalmetec.sdk.device.data.model.activity

import com.dalmetec.sdk.device.data.model.activity.data.DeviceProductViewActivityData

class DeviceProductViewActivity(
    productId: String,
    variantId: String?
) : BaseActivity {
    override val type: String
        get() = TYPE

    override val data = DeviceProductViewActivityData(
        sku = productId,
        variationSku = variantId
    )

    companion object {
        const val TYPE = "product_view"
    }
}
