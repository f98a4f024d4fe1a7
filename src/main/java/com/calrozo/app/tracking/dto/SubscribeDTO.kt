/*
 * Carries a single emailHash string; data class equality compares only that value.
 */
package com.calrozo.app.tracking.dto

data class SubscribeDTO(val emailHash: String) : BaseTrackingDTO()
