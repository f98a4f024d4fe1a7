/*
 * Wraps event attributes with a type field defaulting to "event".
 */
package com.calrozo.app.klaviyo.data.remote.api.model.request

data class EventContent(
    val type: String = "event",
    val attributes: EventAttributes
)
