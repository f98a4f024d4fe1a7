// Stand-in for the recommendation SDK (no registry serves it): a device activity.
package com.dalmetec.sdk.device.data.model.activity

import com.google.gson.annotations.SerializedName

class DeviceWishlistUpdateActivity(syncHash: String) : BaseActivity {
    override val type: String
        get() = TYPE

    override val data = Data(syncHash)

    data class Data(@SerializedName("sync_hash") val syncHash: String)

    companion object {
        const val TYPE = "wishlist_update"
    }
}
