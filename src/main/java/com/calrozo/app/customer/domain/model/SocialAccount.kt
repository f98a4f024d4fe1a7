/*
 * Describes a social account's link state, its type and its link button texts.
 */
package com.calrozo.app.customer.domain.model

data class SocialAccount(
    val isLinked: Boolean,
    val socialType: String,
    val socialTypeLabel: String,
    val linkButtonTitle: String,
    val linkButtonLabel: String
)
