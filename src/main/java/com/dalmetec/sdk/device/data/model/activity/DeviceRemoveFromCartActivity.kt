/*
 * Models a remove-from-cart event, mapping the cart, product and variant identifiers to cartHash,
 * sku and variationSku in the payload.
 */
package com.dalmetec.sdk.device.data.model.activity

import com.dalmetec.sdk.device.data.model.activity.data.DeviceRemoveFromCartActivityData

class DeviceRemoveFromCartActivity(
    cartId: String,
    productId: String,
    variantId: String,
    requestId: String? = null
) : BaseActivity {
    override val type: String
        get() = TYPE

    /**
     * variantId is required here, and requestId defaults to null when omitted.
     */
    override val data = DeviceRemoveFromCartActivityData(
        cartHash = cartId,
        sku = productId,
        variationSku = variantId,
        requestId = requestId
    )

    companion object {
        const val TYPE = "remove_from_cart"
    }
}
