/*
 * Converts a domain PaymentWidget into the UI-layer ViewPaymentWidget by copying each provider's
 * config into its view counterpart field by field.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.domain.model.PaymentWidget
import com.calrozo.app.pdp.ui.model.ViewKlarnaConfig
import com.calrozo.app.pdp.ui.model.ViewPayPalConfig
import com.calrozo.app.pdp.ui.model.ViewPaymentWidget

class PaymentWidgetToViewMapper : Mapper<PaymentWidget, ViewPaymentWidget> {

    override fun map(input: PaymentWidget): ViewPaymentWidget {
        // With no else branch, this when must cover every PaymentWidget subtype, so adding a
        // subtype stops this compiling until a branch for it is added. The Klarna view config is
        // given no region value, although the domain KlarnaConfig carries one.
        return when (input) {
            is PaymentWidget.Klarna -> ViewPaymentWidget.Klarna(
                config = ViewKlarnaConfig(
                    clientId = input.config.clientId,
                    environment = input.config.environment,
                    placementKey = input.config.placementKey,
                    locale = input.config.locale,
                    purchaseAmount = input.config.purchaseAmount,
                    purchaseAmountsByVariant=input.config.purchaseAmountsByVariant
                )
            )
            is PaymentWidget.PayPal -> ViewPaymentWidget.PayPal(
                config = ViewPayPalConfig(
                    clientId = input.config.clientId,
                    offerType = input.config.offerType,
                    buyerCountry = input.config.buyerCountry,
                    displayAmount = input.config.displayAmount,
                    displayCurrency = input.config.displayCurrency,
                    displayAmountsByVariant = input.config.displayAmountsByVariant
                )
            )
        }
    }
}
