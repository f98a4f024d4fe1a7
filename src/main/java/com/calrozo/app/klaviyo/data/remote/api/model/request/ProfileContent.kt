/*
 * Pairs a type string with ProfileAttributes; unlike MetricContent, the type has no default.
 */
package com.calrozo.app.klaviyo.data.remote.api.model.request

data class ProfileContent(
    val type: String,
    val attributes: ProfileAttributes
)
