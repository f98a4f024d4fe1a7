/*
 * Tracking payload for a registration, with the same fields as the login payload.
 */
package com.calrozo.app.tracking.dto

data class AccountRegistrationTrackingDTO(
    val label: String?,
    val value: String?,
    val interactive: Boolean,
    val isSocial: Boolean
) : BaseTrackingDTO()
