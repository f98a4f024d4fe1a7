/*
 * Groups one event's profile, metric, timestamp and property details.
 */
package com.calrozo.app.klaviyo.data.remote.api.model.request

data class EventAttributes(
    val profile: ProfileData,
    val metric: MetricData,
    val time: String,
    val properties: EventProperties
)
