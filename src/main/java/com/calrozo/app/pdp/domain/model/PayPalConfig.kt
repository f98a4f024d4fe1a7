/*
 * Holds PayPal client settings and a display amount, with nullable offer type, buyer country,
 * currency and per-variant amounts.
 */
package com.calrozo.app.pdp.domain.model

import java.io.Serializable

data class PayPalConfig(
    val clientId: String,
    val offerType: String?,
    val buyerCountry: String?,
    val displayAmount: Int,
    val displayCurrency: String?,
    val displayAmountsByVariant: Map<String, Int>?,
) : Serializable
