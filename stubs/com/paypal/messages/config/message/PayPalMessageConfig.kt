// Stand-in for com.paypal.messages.config.message.PayPalMessageConfig of PayPal's messages SDK (not served by any registry).
package com.paypal.messages.config.message

class PayPalMessageConfig(
    val data: PayPalMessageData,
    val viewStateCallbacks: PayPalMessageViewStateCallbacks? = null,
)
