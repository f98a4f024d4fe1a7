/*
 * Wraps one non-null currency string; as a var, it can be reassigned.
 */
package com.calrozo.app.customer.data.api.request.environment

data class SwitchCurrencyRequest(
    var currency: String,
)
