// Stands in for the Klarna Mobile SDK's analytics event builder (renamed events.EventBuilder).
package events

import analytics.AnalyticsLevel

class EventBuilder(val eventName: String, val level: AnalyticsLevel, val message: String? = null) {
    val payloads = mutableListOf<Any>()

    fun addPayload(payload: Any) {
        payloads.add(payload)
    }
}
