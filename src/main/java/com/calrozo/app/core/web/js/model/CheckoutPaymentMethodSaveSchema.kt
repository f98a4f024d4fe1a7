package com.calrozo.app.core.web.js.model

/**
 * The schema of a saved checkout payment method.
 * @param paymentType The selected payment type.
 */
data class CheckoutPaymentMethodSaveSchema(
	val paymentType: String,
)
