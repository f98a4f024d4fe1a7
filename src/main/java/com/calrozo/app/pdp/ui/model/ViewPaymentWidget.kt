/*
 * Wraps either a PayPal or a Klarna config, so callers pick a widget by matching the subtype.
 */
package com.calrozo.app.pdp.ui.model

import java.io.Serializable

sealed class ViewPaymentWidget : Serializable {
    data class PayPal(val config: ViewPayPalConfig) : ViewPaymentWidget()
    data class Klarna(val config: ViewKlarnaConfig) : ViewPaymentWidget()
}
