/*
 * Models a panel view event; the payload carries the listed products, the panel id and a separate
 * product count.
 */
package com.dalmetec.sdk.device.data.model.activity

import com.dalmetec.sdk.device.data.model.activity.data.DeviceActivityProduct
import com.dalmetec.sdk.device.data.model.activity.data.DevicePanelViewActivityData

class DevicePanelViewActivity(
    items: List<DeviceActivityProduct>,
    panelId: String,
    total: Int
) : BaseActivity {
    override val type: String
        get() = TYPE

    /**
     * productsCount comes from total, not from the size of items.
     */
    override val data = DevicePanelViewActivityData(
        products = items,
        panelId = panelId,
        productsCount = total
    )

    companion object {
        const val TYPE = "panel_view"
    }
}
