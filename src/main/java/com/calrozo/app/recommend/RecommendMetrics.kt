/*
 * Lists the metric names whose code strings key recommendation request metrics.
 */
package com.calrozo.app.recommend

enum class RecommendMetrics(val code: String) {
    DELIVERY_COUNTRY("delivery_country"),
    VS_SEGMENT("vs_segment"),
    MERCHANDISING_VERSION("merchandising_version"),
    CLIENT_PLATFORM("client_platform"),
}
