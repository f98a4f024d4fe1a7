package com.calrozo.app.core.web.js.model

/**
 * @param eventName The name of the tracked event.
 * @param data The data payload to be tracked.
 */
data class GA4CustomEvent(
	val eventName: String,
	val data: String,
)
