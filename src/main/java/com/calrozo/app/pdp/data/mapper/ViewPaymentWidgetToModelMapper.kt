/*
 * Converts a UI payment widget back into the domain PaymentWidget and keeps the provider. A Klarna
 * widget becomes a domain Klarna widget with a rebuilt KlarnaConfig, and a PayPal widget becomes a
 * domain PayPal widget with a rebuilt PayPalConfig. Each config field, including the per-variant
 * amount maps, is copied as it stands.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.domain.model.KlarnaConfig
import com.calrozo.app.pdp.domain.model.PayPalConfig
import com.calrozo.app.pdp.domain.model.PaymentWidget
import com.calrozo.app.pdp.ui.model.ViewPaymentWidget

class ViewPaymentWidgetToModelMapper :
    Mapper<ViewPaymentWidget, PaymentWidget> {
    override fun map(input: ViewPaymentWidget): PaymentWidget {

        // The when has no else branch, so it compiles only while Klarna and PayPal cover every
        // ViewPaymentWidget subtype. Adding a provider means adding a branch here and a matching
        // domain config.
        return when (input) {
            is ViewPaymentWidget.Klarna -> PaymentWidget.Klarna(
                config = KlarnaConfig(
                    clientId = input.config.clientId,
                    environment = input.config.environment,
                    placementKey = input.config.placementKey,
                    locale = input.config.locale,
                    purchaseAmount = input.config.purchaseAmount,
                    purchaseAmountsByVariant = input.config.purchaseAmountsByVariant,
                )
            )
            is ViewPaymentWidget.PayPal -> PaymentWidget.PayPal(
                config = PayPalConfig(
                    clientId = input.config.clientId,
                    offerType = input.config.offerType,
                    buyerCountry = input.config.buyerCountry,
                    displayAmount = input.config.displayAmount,
                    displayCurrency = input.config.displayCurrency,
                    displayAmountsByVariant = input.config.displayAmountsByVariant,
                )
            )
        }

    }
}
