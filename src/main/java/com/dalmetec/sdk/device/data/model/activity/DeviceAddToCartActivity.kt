/*
 * Models an add-to-cart event, renaming the cart, product and variant identifiers to the payload's
 * cartHash, sku and variationSku fields.
 */
package com.dalmetec.sdk.device.data.model.activity

import com.dalmetec.sdk.device.data.model.activity.data.DeviceAddToCartActivityData

class DeviceAddToCartActivity(
    cartId: String,
    productId: String,
    variantId: String,
    requestId: String? = null
) : BaseActivity {
    override val type: String
        get() = TYPE

    /**
     * The payload is built once at construction, and requestId stays null unless the caller passes
     * one.
     */
    override val data = DeviceAddToCartActivityData(
        cartHash = cartId,
        sku = productId,
        variationSku = variantId,
        requestId = requestId
    )

    companion object {
        const val TYPE = "add_to_cart"
    }
}
