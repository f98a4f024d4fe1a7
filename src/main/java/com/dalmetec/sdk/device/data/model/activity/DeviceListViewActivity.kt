/*
 * Models a list view event; the payload holds the displayed products and a list identifier.
 */
package com.dalmetec.sdk.device.data.model.activity

import com.dalmetec.sdk.device.data.model.activity.data.DeviceActivityProduct
import com.dalmetec.sdk.device.data.model.activity.data.DeviceListViewActivityData

class DeviceListViewActivity(
    products: List<DeviceActivityProduct>,
    comment: String
) : BaseActivity {
    override val type: String
        get() = TYPE

    /**
     * The comment argument is stored as the payload's listId.
     */
    override val data = DeviceListViewActivityData(
        products = products,
        listId = comment
    )

    companion object {
        const val TYPE = "list_view"
    }
}
