/*
 * Holds an optional list of tracking sources, which is null when none is set.
 */
package com.calrozo.app.tracking

data class TrackingEventConfig(
    val trackingSources: List<TrackingSource>? = null
)
