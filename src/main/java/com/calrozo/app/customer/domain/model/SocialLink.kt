/*
 * Pairs a link action's success message with the resulting social account state.
 */
package com.calrozo.app.customer.domain.model

data class SocialLink(
    val successMessage: String,
    val socialAccount: SocialAccount
)
