/*
 * Describes one tracking event: category and action are required; label and value default to null,
 * interactive to false.
 */
package com.calrozo.app.core.web.js.model.event

data class InteractiveTrackingEventSchema(
    val category: String,
    val action: String,
    val label: String? = null,
    val value: String? = null,
    val interactive: Boolean = false
)
