/*
 * Models a checkout event, copying the step and chosen option strings unchanged into its payload,
 * with type fixed to checkout.
 */
package com.dalmetec.sdk.device.data.model.activity

import com.dalmetec.sdk.device.data.model.activity.data.DeviceCheckoutActivityData

class DeviceCheckoutActivity(
    step: String,
    option: String
) : BaseActivity {
    override val type: String
        get() = TYPE

    override val data = DeviceCheckoutActivityData(
        step = step,
        option = option
    )

    companion object {
        const val TYPE = "checkout"
    }
}
