package com.calrozo.app.core.web.js.model.response

import com.google.gson.annotations.SerializedName
import com.stripe.android.model.PaymentMethod

data class StripeGooglePayProcessPaymentResponse(val status: PaymentStatus, val result: PaymentResult) {

  data class PaymentResult(
    val paymentMethod: PaymentMethod?,
  )

  enum class PaymentStatus {

    /**
     * Wire names are the lowercase SerializedName strings; "cancelled" has two l's here, unlike
     * Tamara's "canceled".
     */
    @SerializedName("completed") COMPLETED,
    @SerializedName("failed") FAILED,
    @SerializedName("cancelled") CANCELLED,
  }
}
