// Stand-in for com.paypal.messages.config.message.PayPalMessageData of PayPal's messages SDK (not served by any registry).
package com.paypal.messages.config.message

import com.paypal.messages.config.PayPalEnvironment
import com.paypal.messages.config.PayPalMessageOfferType

data class PayPalMessageData(
    val clientId: String,
    val amount: Double? = null,
    val buyerCountry: String? = null,
    val offerType: PayPalMessageOfferType? = null,
    val payPalEnvironment: PayPalEnvironment = PayPalEnvironment.LIVE,
)
