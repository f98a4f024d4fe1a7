/*
 * Wraps a single success flag as an immutable value with generated equality.
 */
package com.calrozo.app.core.web.js.model

data class SetRecommendFiltersConfigResponse(
    val success: Boolean,
)
