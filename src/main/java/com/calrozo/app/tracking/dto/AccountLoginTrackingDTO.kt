/*
 * Tracking payload for a login: label, value, and the interactive and social flags.
 */
package com.calrozo.app.tracking.dto

data class AccountLoginTrackingDTO(
    val label: String?,
    val value: String?,
    val interactive: Boolean,
    val isSocial: Boolean
) : BaseTrackingDTO()
