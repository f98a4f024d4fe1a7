/*
 * Data class wrapping one code string, so instances with equal codes compare equal.
 */
package com.calrozo.app.tracking.dto

data class PDPClickCoordDTO(
    val code: String
) : BaseTrackingDTO()
