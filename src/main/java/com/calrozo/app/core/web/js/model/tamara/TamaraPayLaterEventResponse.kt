package com.calrozo.app.core.web.js.model.tamara

import serialization.JsonFieldName

/**
 * The error and message fields default to null, so a status alone is a complete response.
 */
data class TamaraPayLaterEventResponse(
    val status: PaymentStatus,
    val error: Boolean? = null,
    val message: String? = null
) {
    enum class PaymentStatus {
        @JsonFieldName("approved") APPROVED,
        @JsonFieldName("declined") DECLINED,
        @JsonFieldName("canceled") CANCELED
    }
}
