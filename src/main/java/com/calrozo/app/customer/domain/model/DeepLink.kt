/*
 * Carries a nullable start URL and, unlike Customer, is not Serializable.
 */
package com.calrozo.app.customer.domain.model

data class DeepLink(
    val startUrl: String?
)
