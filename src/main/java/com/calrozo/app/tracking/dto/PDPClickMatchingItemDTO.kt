/*
 * Data class with one code string; equality and hashing depend only on that code.
 */
package com.calrozo.app.tracking.dto

data class PDPClickMatchingItemDTO(
    val code: String
) : BaseTrackingDTO()
