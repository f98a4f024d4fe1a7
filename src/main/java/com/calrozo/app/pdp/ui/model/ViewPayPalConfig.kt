/*
 * Holds PayPal widget settings: a client id, optional offer and currency fields, and optional
 * per-variant display amounts.
 */
package com.calrozo.app.pdp.ui.model

import java.io.Serializable

data class ViewPayPalConfig(
    val clientId: String,
    val offerType: String?,
    val buyerCountry: String?,
    val displayAmount: Int,
    val displayCurrency: String?,
    val displayAmountsByVariant: Map<String, Int>?,
) : Serializable
