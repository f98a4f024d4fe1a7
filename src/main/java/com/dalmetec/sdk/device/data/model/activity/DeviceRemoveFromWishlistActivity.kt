package com.dalmetec.sdk.device.data.model.activity

import com.dalmetec.sdk.device.data.model.activity.data.DeviceRemoveFromWishlistActivityData

/**
 * Same fields as the add-to-wishlist activity: variationSku may be null and requestId defaults to
 * null.
 */
class DeviceRemoveFromWishlistActivity(
    wishlistHash: String,
    sku: String,
    variationSku: String?,
    requestId: String? = null
) : BaseActivity {
    override val type: String
        get() = TYPE

    override val data = DeviceRemoveFromWishlistActivityData(
        wishlistHash = wishlistHash,
        sku = sku,
        variationSku = variationSku,
        requestId = requestId
    )

    companion object {
        const val TYPE = "remove_from_wishlist"
    }
}
