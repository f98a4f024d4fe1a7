/*
 * Models a link-device event whose payload carries the list of device ids to link, passed through
 * as given.
 */
package com.dalmetec.sdk.device.data.model.activity

import com.dalmetec.sdk.device.data.model.activity.data.DeviceLinkDeviceActivityData

class DeviceLinkDeviceActivity(
    deviceIdsToLink: List<String>,
) : BaseActivity {
    override val type: String
        get() = TYPE

    override val data = DeviceLinkDeviceActivityData(
        deviceIdsToLink = deviceIdsToLink,
    )

    companion object {
        const val TYPE = "link_device"
    }
}
