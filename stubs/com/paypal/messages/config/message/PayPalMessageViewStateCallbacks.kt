// Stand-in for com.paypal.messages.config.message.PayPalMessageViewStateCallbacks of PayPal's messages SDK (not served by any registry).
package com.paypal.messages.config.message

import com.paypal.messages.utils.PayPalErrors

class PayPalMessageViewStateCallbacks(
    val onLoading: (() -> Unit)? = null,
    val onSuccess: (() -> Unit)? = null,
    val onError: ((PayPalErrors.Base) -> Unit)? = null,
)
