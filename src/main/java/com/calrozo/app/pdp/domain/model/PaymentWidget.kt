/*
 * Sealed, so an exhaustive when over a widget must handle both the Klarna and PayPal configs.
 */
package com.calrozo.app.pdp.domain.model

import java.io.Serializable

sealed class PaymentWidget : Serializable {
    data class Klarna(val config: KlarnaConfig) : PaymentWidget()
    data class PayPal(val config: PayPalConfig) : PaymentWidget()
}
