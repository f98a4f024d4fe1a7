/*
 * Carries the client secret string of a Stripe payment intent.
 */
package com.calrozo.app.core.web.js.model.stripe

data class StripeGooglePayProcessPaymentIntent(val clientSecret: String)
