/*
 * Holds a Google Pay payment request: a Long amount and a currency string.
 */
package com.calrozo.app.core.web.js.model.stripe

data class StripeGooglePayProcessPayment(
  val amount: Long,
  val currency: String,
)
