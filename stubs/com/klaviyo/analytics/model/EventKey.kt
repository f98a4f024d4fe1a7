// Stand-in for the Klaviyo SDK event property keys (com.klaviyo.analytics.model.EventKey).
package com.klaviyo.analytics.model

sealed class EventKey(val name: String) {
    class CUSTOM(name: String) : EventKey(name)
}
