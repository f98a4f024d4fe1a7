package com.calrozo.app.core.web.js.model

/**
 * The schema of the interactive tracking event.
 * @param category The category of the tracked event.
 * @param action The action of the tracked event.
 * @param label The label of the tracked event.
 */
data class InteractiveTrackingEventSchema(
	val category: String,
	val action: String,
	val label: String? = null,
)
