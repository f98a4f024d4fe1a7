/*
 * Wraps one non-null country string; as a var, it can be reassigned.
 */
package com.calrozo.app.customer.data.api.request.environment

data class SwitchCountryRequest(
    var country: String,
)
