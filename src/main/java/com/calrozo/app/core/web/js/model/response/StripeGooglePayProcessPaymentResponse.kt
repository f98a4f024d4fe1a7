package com.calrozo.app.core.web.js.model.response

import com.stripe.android.model.PaymentMethod
import serialization.JsonFieldName

data class StripeGooglePayProcessPaymentResponse(val status: PaymentStatus, val result: PaymentResult) {

  data class PaymentResult(
    val paymentMethod: PaymentMethod?,
  )

  enum class PaymentStatus {

    /**
     * Wire names are the lowercase JsonFieldName strings; "cancelled" has two l's here, unlike
     * Tamara's "canceled".
     */
    @JsonFieldName("completed") COMPLETED,
    @JsonFieldName("failed") FAILED,
    @JsonFieldName("cancelled") CANCELLED,
  }
}
