/*
 * Immutable data class holding one customer's identifiers and flags; Kotlin generates its
 * equality, copy and toString.
 */
package com.calrozo.app.core.web.js.model.event

/**
 * Every field must be passed, as none has a default; only email, both segment names and
 * privacyPolicyUpdate accept null.
 */
data class CustomerInfoConfig(
    val email: String?,
    val firstName: String,
    val hasRewardSchemaProfile: Boolean,
    val hash: String,
    val isCustomerService: Boolean,
    val isLoggedIn: Boolean,
    val isPrivateSale: Boolean,
    val isStaff: Boolean,
    val isSubscribed: Boolean,
    val isSubscribedOnRewardSchema: Boolean,
    val lastName: String,
    val name: String,
    val personalisedTopTierCustomerSegmentName: String?,
    val privacyPolicyUpdate: String?,
    val recommendEncodedCustomerId: String,
    val rewardSchemaLevelCustomerSegmentName: String?,
    val trackingCustomerId: String,
    val zendeskChatWidgetToken: String,
)
