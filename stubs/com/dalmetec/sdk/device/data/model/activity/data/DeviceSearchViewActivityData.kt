// Stand-in for the recommendation SDK (no registry serves it): payload model of a device activity.
package com.dalmetec.sdk.device.data.model.activity.data

import com.dalmetec.sdk.device.data.model.activity.data.search.DeviceActivitySearchTerm
import com.dalmetec.sdk.device.data.model.activity.data.search.Filter

data class DeviceSearchViewActivityData(val products: List<DeviceActivityProduct>, val q: DeviceActivitySearchTerm, val filter: List<Filter>)
