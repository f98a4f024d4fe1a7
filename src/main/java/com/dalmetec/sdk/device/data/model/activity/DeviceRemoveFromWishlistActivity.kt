/*
 * Models a remove-from-wishlist event, mapping the wishlist, product and variant identifiers to
 * wishlistHash, sku and variationSku in the payload.
 */
package com.dalmetec.sdk.device.data.model.activity

import com.dalmetec.sdk.device.data.model.activity.data.DeviceRemoveFromWishlistActivityData

class DeviceRemoveFromWishlistActivity(
    wishlistId: String,
    productId: String,
    variantId: String?,
    requestId: String? = null
) : BaseActivity {
    override val type: String
        get() = TYPE

    /**
     * variantId may be null, and requestId defaults to null when the caller omits it.
     */
    override val data = DeviceRemoveFromWishlistActivityData(
        wishlistHash = wishlistId,
        sku = productId,
        variationSku = variantId,
        requestId = requestId
    )

    companion object {
        const val TYPE = "remove_from_wishlist"
    }
}
