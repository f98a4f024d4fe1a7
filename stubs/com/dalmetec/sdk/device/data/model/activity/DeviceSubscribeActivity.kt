// Stand-in for the recommendation SDK (no registry serves it): a device activity.
package com.dalmetec.sdk.device.data.model.activity

import com.google.gson.annotations.SerializedName

class DeviceSubscribeActivity(emailHash: String) : BaseActivity {
    override val type: String
        get() = TYPE

    override val data = Data(emailHash)

    data class Data(@SerializedName("email_hash") val emailHash: String)

    companion object {
        const val TYPE = "subscribe"
    }
}
