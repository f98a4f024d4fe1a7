/*
 * Pairs a type string, defaulting to "metric", with its MetricAttributes.
 */
package com.calrozo.app.klaviyo.data.remote.api.model.request

data class MetricContent(
    val type: String = "metric",
    val attributes: MetricAttributes
)
