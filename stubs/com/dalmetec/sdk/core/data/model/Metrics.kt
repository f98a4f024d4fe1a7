// Stand-in for the recommendation SDK (no registry serves it): metrics sent with activities and panel requests.
package com.dalmetec.sdk.core.data.model

data class Metrics(val metrics: List<Metric>, val merge: Boolean = false, val unique: Boolean = false) {
    data class Metric(val code: String, val value: Any?)
}
