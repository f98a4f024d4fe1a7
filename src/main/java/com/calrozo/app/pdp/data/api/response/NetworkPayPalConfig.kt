/*
 * Carries PayPal display settings: one integer amount plus an optional map of amounts keyed by
 * variant.
 */
package com.calrozo.app.pdp.data.api.response

data class NetworkPayPalConfig(
    val clientId: String,
    val offerType: String?,
    val buyerCountry: String?,
    val displayAmount: Int,
    val displayCurrency: String?,
    val displayAmountsByVariant: Map<String, Int>?,
)
