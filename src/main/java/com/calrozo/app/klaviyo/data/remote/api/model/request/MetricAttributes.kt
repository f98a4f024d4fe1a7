/*
 * Carries a metric name, used as the attributes object inside MetricContent.
 */
package com.calrozo.app.klaviyo.data.remote.api.model.request

data class MetricAttributes(val name: String)
