/*
 * Models a custom event whose payload carries only the caller-supplied event string; type is fixed
 * to custom_event.
 */
package com.dalmetec.sdk.device.data.model.activity

import com.dalmetec.sdk.device.data.model.activity.data.DeviceCustomEventActivityData

class DeviceCustomEventActivity(
    event: String
) : BaseActivity {
    override val type: String
        get() = TYPE

    override val data = DeviceCustomEventActivityData(
        event = event
    )

    companion object {
        const val TYPE = "custom_event"
    }
}
