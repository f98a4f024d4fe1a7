/*
 * Models an add-to-wishlist event, carrying the wishlist, product and variant identifiers into the
 * payload as wishlistHash, sku and variationSku.
 */
package com.dalmetec.sdk.device.data.model.activity

import com.dalmetec.sdk.device.data.model.activity.data.DeviceAddToWishlistActivityData

class DeviceAddToWishlistActivity(
    wishlistId: String,
    productId: String,
    variantId: String?,
    requestId: String? = null
) : BaseActivity {
    override val type: String
        get() = TYPE

    /**
     * Unlike the cart activities, variantId may be null here, and requestId defaults to null.
     */
    override val data = DeviceAddToWishlistActivityData(
        wishlistHash = wishlistId,
        sku = productId,
        variationSku = variantId,
        requestId = requestId
    )

    companion object {
        const val TYPE = "add_to_wishlist"
    }
}
