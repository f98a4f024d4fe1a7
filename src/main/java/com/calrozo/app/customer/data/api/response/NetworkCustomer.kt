/*
 * Models one customer payload as an immutable data class extending BaseResponseData, grouping
 * login flags, identity fields, nested environment and counts objects, a CSRF token and several
 * version strings.
 */
package com.calrozo.app.customer.data.api.response

import com.calrozo.app.core.data.api.response.BaseResponseData

/**
 * Identity and segment fields are nullable, while the flags, nested objects, token and version
 * strings are declared non-null.
 */
data class NetworkCustomer(
    val isLoggedIn: Boolean,
    val isCustomerService: Boolean,
    val customerId: Int?,
    val recommendEncodedCustomerId: String?,
    val customerHash: String?,
    val customerFirstname: String?,
    val customerLastname: String?,
    val customerEmail: String?,
    val recommendEncodedCustomerEmail: String?,
    val environment: NetworkEnvironment,
    val counts: NetworkCustomerCounts,
    val csrfToken: String,
    val resourcesVersion: String,
    val bannersVersion: String,
    val merchandisingRuleVersion: String,
    val merchandisingTestVersion: String,
    val merchandisingTestId: String,
    val abTestVersion: String,
    val personalisedTopTierCustomerSegmentName: String?,
    val rewardSchemaLevelCustomerSegmentName: String?,
) : BaseResponseData()
