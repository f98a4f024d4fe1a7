// Stand-in for com.paypal.messages.utils.PayPalErrors of PayPal's messages SDK (not served by any registry).
package com.paypal.messages.utils

object PayPalErrors {
    open class Base(message: String, val debugId: String?) : Exception(message)
}
