/*
 * Models a search view event, bundling the product list, the search term object and the applied
 * filters into one payload.
 */
package com.dalmetec.sdk.device.data.model.activity

import com.dalmetec.sdk.device.data.model.activity.data.DeviceActivityProduct
import com.dalmetec.sdk.device.data.model.activity.data.DeviceSearchViewActivityData
import com.dalmetec.sdk.device.data.model.activity.data.search.DeviceActivitySearchTerm
import com.dalmetec.sdk.device.data.model.activity.data.search.Filter

class DeviceSearchViewActivity(
    cp: List<DeviceActivityProduct>,
    st: DeviceActivitySearchTerm,
    filters: List<Filter>
) : BaseActivity {
    override val type: String
        get() = TYPE

    /**
     * Arguments are renamed on the way in: cp becomes products, st becomes q and filters becomes
     * filter.
     */
    override val data = DeviceSearchViewActivityData(
        products = cp,
        q = st,
        filter = filters
    )

    companion object {
        const val TYPE = "search_view"
    }
}
