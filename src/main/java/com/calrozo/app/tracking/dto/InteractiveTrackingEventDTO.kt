/*
 * Carries one tracked event's category, action, optional label and value, and an interactive flag.
 */
package com.calrozo.app.tracking.dto

class InteractiveTrackingEventDTO(
    val category: String,
    val action: String,
    val label: String?,
    val value: String?,
    val interactive: Boolean
    ) : BaseTrackingDTO()
