/*
 * Wraps one non-null language string; as a var, it can be reassigned.
 */
package com.calrozo.app.customer.data.api.request.environment

data class SwitchLanguageRequest(
    var language: String,
)
