/*
 * Wraps a MetricContent under a single data property, forming the outermost layer.
 */
package com.calrozo.app.klaviyo.data.remote.api.model.request

data class MetricData(val data: MetricContent)
