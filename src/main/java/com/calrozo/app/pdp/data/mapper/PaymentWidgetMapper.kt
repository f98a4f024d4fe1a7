/*
 * Turns a network payment widget into the domain PaymentWidget by switching on its type string and
 * parsing its config payload with JsonHelper into the matching network config class. The parsed
 * fields are then copied into a KlarnaConfig or PayPalConfig and wrapped in the corresponding
 * PaymentWidget subtype. Callers get either a fully built widget or a thrown exception, never a
 * partial result.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.JsonHelper
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.data.api.response.NetworkKlarnaConfig
import com.calrozo.app.pdp.data.api.response.NetworkPayPalConfig
import com.calrozo.app.pdp.data.api.response.NetworkPaymentWidget
import com.calrozo.app.pdp.domain.model.KlarnaConfig
import com.calrozo.app.pdp.domain.model.PayPalConfig
import com.calrozo.app.pdp.domain.model.PaymentWidget

class PaymentWidgetMapper : Mapper<NetworkPaymentWidget, PaymentWidget> {
    override fun map(input: NetworkPaymentWidget): PaymentWidget {
        // The match is exact and case-sensitive: for example, "Klarna" reaches the else branch and
        // throws an IllegalArgumentException that names the type.
        return when (input.type) {
            "klarna" -> {
                // If fromJson returns null, the !! operator throws a NullPointerException here, so
                // no widget is produced. The same holds for the PayPal branch.
                val klarnaConfig = JsonHelper.fromJson(input.config, NetworkKlarnaConfig::class.java)!!
                PaymentWidget.Klarna(
                    config = KlarnaConfig(
                        clientId = klarnaConfig.clientId,
                        environment = klarnaConfig.environment,
                        placementKey = klarnaConfig.placementKey,
                        locale = klarnaConfig.locale,
                        purchaseAmount = klarnaConfig.purchaseAmount,
                        purchaseAmountsByVariant=klarnaConfig.purchaseAmountsByVariant,
                        region = klarnaConfig.region,
                    )
                )
            }
            "braintree_paypal" -> {
                val paypalConfig = JsonHelper.fromJson(input.config, NetworkPayPalConfig::class.java)!!
                PaymentWidget.PayPal(
                    config = PayPalConfig(
                        clientId = paypalConfig.clientId,
                        offerType = paypalConfig.offerType,
                        buyerCountry = paypalConfig.buyerCountry,
                        displayAmount = paypalConfig.displayAmount,
                        displayCurrency = paypalConfig.displayCurrency,
                        displayAmountsByVariant = paypalConfig.displayAmountsByVariant
                    )
                )
            }
            else -> throw IllegalArgumentException("Unknown payment widget type: ${input.type}")
        }
    }
}
