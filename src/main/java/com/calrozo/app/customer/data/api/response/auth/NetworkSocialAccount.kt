/*
 * Describes one social account's link state and the texts for its link button.
 */
package com.calrozo.app.customer.data.api.response.auth

data class NetworkSocialAccount(
    val isLinked: Boolean,
    val socialType: String,
    val socialTypeLabel: String,
    val linkButtonTitle: String,
    val linkButtonLabel: String
)
