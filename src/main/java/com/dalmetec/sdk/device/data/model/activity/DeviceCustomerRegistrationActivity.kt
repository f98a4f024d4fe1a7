/*
 * Models a customer registration event; its payload holds only an optional request id, which is
 * null when none is passed.
 */
package com.dalmetec.sdk.device.data.model.activity

import com.dalmetec.sdk.device.data.model.activity.data.DeviceCustomerRegistrationActivityData

class DeviceCustomerRegistrationActivity(
    requestId: String? = null
) : BaseActivity {
    override val type: String
        get() = TYPE

    override val data = DeviceCustomerRegistrationActivityData(
        requestId = requestId
    )

    companion object {
        const val TYPE = "customer_registration"
    }
}
