// Stand-in for the recommendation SDK (no registry serves it): payload model of a device activity.
package com.dalmetec.sdk.device.data.model.activity.data

import com.google.gson.annotations.SerializedName

data class DeviceAddToWishlistActivityData(
    @SerializedName("wishlist_hash") val wishlistHash: String,
    val sku: String,
    @SerializedName("variation_sku") val variationSku: String?,
    @SerializedName("request_id") val requestId: String? = null
)
