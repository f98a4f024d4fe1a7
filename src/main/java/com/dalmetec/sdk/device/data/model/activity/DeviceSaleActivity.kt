/*
 * Models a sale event whose payload holds the orderIdHash value, passed through unchanged, and an
 * optional request id.
 */
package com.dalmetec.sdk.device.data.model.activity

import com.dalmetec.sdk.device.data.model.activity.data.DeviceSaleActivityData

class DeviceSaleActivity(
    orderIdHash: String,
    requestId: String? = null
) : BaseActivity {
    override val type: String
        get() = TYPE

    override val data = DeviceSaleActivityData(
        orderIdHash = orderIdHash,
        requestId = requestId
    )

    companion object {
        const val TYPE = "sale"
    }
}
