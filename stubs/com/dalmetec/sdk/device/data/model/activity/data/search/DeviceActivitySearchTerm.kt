// Stand-in for the recommendation SDK (no registry serves it): payload model of a device activity.
package com.dalmetec.sdk.device.data.model.activity.data.search

data class DeviceActivitySearchTerm(val type: Type, val term: String) {
    enum class Type
}
