/*
 * Generic event carrying a name and its data as one string.
 */
package com.calrozo.app.tracking.dto

data class CustomEventDTO(
    val eventName: String,
    val eventData: String
) : BaseTrackingDTO()
