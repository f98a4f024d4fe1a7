/*
 * Immutable snapshot of a customer's session state. It holds login and customer-service flags,
 * nullable identity fields, the environment, the item counts, a CSRF token and several version and
 * test identifier strings.
 */
package com.calrozo.app.customer.domain.model

import java.io.Serializable

/**
 * Java serialization needs every non-transient field to be serializable for writing an instance to
 * succeed, so Environment and CustomerCounts must implement Serializable too.
 */
data class Customer(
    val isLoggedIn: Boolean,
    val isCustomerService: Boolean,
    val customerId: Int?,
    val recommendEncodedCustomerId: String?,
    val customerHash: String?,
    val customerFirstname: String?,
    val customerLastname: String?,
    val customerEmail: String?,
    val recommendEncodedCustomerEmail: String?,
    val environment: Environment,
    val counts: CustomerCounts,
    val csrfToken: String,
    val resourcesVersion: String,
    val bannersVersion: String,
    val merchandisingRuleVersion: String,
    val merchandisingTestVersion: String,
    val merchandisingTestId: String,
    val abTestVersion: String,
    val personalisedTopTierCustomerSegmentName: String?,
    val rewardSchemaLevelCustomerSegmentName: String?
) : Serializable
