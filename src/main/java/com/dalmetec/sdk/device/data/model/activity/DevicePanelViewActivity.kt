package com.dalmetec.sdk.device.data.model.activity

import com.dalmetec.sdk.device.data.model.activity.data.DeviceActivityProduct
import com.dalmetec.sdk.device.data.model.activity.data.DevicePanelViewActivityData

class DevicePanelViewActivity(
    products: List<DeviceActivityProduct>,
    panelId: String,
    productsCount: Int
) : BaseActivity {
    override val type: String
        get() = TYPE

    override val data = DevicePanelViewActivityData(
        products = products,
        panelId = panelId,
        productsCount = productsCount
    )

    companion object {
        const val TYPE = "panel_view"
    }
}
