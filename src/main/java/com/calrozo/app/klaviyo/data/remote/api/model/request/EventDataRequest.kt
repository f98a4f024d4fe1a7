/*
 * Top-level event body; Gson nests the event content under "data".
 */
package com.calrozo.app.klaviyo.data.remote.api.model.request

data class EventDataRequest(
    val data: EventContent
)
