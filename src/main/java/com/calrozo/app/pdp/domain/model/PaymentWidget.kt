package com.calrozo.app.pdp.domain.model

/**
 * Because this class is sealed, exhaustive when expressions break until they handle any new
 * subclass.
 */
sealed class PaymentWidget {
    data class Klarna(val config: KlarnaConfig) : PaymentWidget()
    data class PayPal(val config: PayPalConfig) : PaymentWidget()
}
