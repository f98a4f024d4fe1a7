// Stand-in for the Klaviyo SDK event model (com.klaviyo.analytics.model.Event).
package com.klaviyo.analytics.model

import java.io.Serializable

class Event(val metric: String) {
    constructor(metric: EventMetric) : this(metric.name)

    val properties = mutableMapOf<String, Serializable?>()

    fun setProperty(key: EventKey, value: Serializable?): Event = apply { properties[key.name] = value }

    private var recordedValue: Double? = null
    val value: Double? get() = recordedValue

    fun setValue(value: Double?): Event = apply { recordedValue = value }
}
