/*
 * Models a login event that has a type but no payload, so data is null.
 */
package com.dalmetec.sdk.device.data.model.activity

class DeviceLoginActivity() : BaseActivity {
    override val type: String
        get() = TYPE

    override val data: Any?
        get() = null

    companion object {
        const val TYPE = "login"
    }
}
