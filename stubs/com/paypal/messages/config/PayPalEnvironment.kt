// Stand-in for com.paypal.messages.config.PayPalEnvironment of PayPal's messages SDK (not served by any registry).
package com.paypal.messages.config

enum class PayPalEnvironment { LIVE, SANDBOX }
