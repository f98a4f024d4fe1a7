package com.dalmetec.sdk.device.data.model.activity

import com.dalmetec.sdk.device.data.model.activity.data.DeviceActivityProduct
import com.dalmetec.sdk.device.data.model.activity.data.DeviceSearchViewActivityData
import com.dalmetec.sdk.device.data.model.activity.data.search.DeviceActivitySearchTerm
import com.dalmetec.sdk.device.data.model.activity.data.search.Filter

class DeviceSearchViewActivity(
    products: List<DeviceActivityProduct>,
    term: DeviceActivitySearchTerm,
    filter: List<Filter>
) : BaseActivity {
    override val type: String
        get() = TYPE

    /**
     * The search term is stored under the payload field q, while filter and products are passed as
     * given and may be empty.
     */
    override val data = DeviceSearchViewActivityData(
        products = products,
        q = term,
        filter = filter
    )

    companion object {
        const val TYPE = "search_view"
    }
}
