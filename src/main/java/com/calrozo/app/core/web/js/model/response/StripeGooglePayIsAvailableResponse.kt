/*
 * Wraps one Boolean saying whether Google Pay through Stripe is available.
 */
package com.calrozo.app.core.web.js.model.response

data class StripeGooglePayIsAvailableResponse(val isAvailable: Boolean)
