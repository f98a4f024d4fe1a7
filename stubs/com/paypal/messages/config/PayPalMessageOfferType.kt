// Stand-in for com.paypal.messages.config.PayPalMessageOfferType of PayPal's messages SDK (not served by any registry).
package com.paypal.messages.config

enum class PayPalMessageOfferType { PAY_LATER_SHORT_TERM, PAY_LATER_LONG_TERM, PAY_LATER_PAY_IN_1, PAYPAL_CREDIT_NO_INTEREST }
