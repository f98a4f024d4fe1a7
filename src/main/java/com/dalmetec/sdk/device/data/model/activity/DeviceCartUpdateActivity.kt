/*
 * Models a cart update event whose payload holds only the sync hash, stored as cartHash, and an
 * optional request id.
 */
package com.dalmetec.sdk.device.data.model.activity

import com.dalmetec.sdk.device.data.model.activity.data.DeviceCartUpdateActivityData

class DeviceCartUpdateActivity(
    syncHash: String,
    requestId: String? = null
) : BaseActivity {
    override val type: String
        get() = TYPE

    override val data = DeviceCartUpdateActivityData(
        cartHash = syncHash,
        requestId = requestId
    )

    companion object {
        const val TYPE = "cart_update"
    }
}
