/*
 * Carries one non-null Boolean, subscriptionStatus, with generated equality and copy.
 */
package com.calrozo.app.core.web.js.model

data class SubscriptionStatus(
    val subscriptionStatus: Boolean,
)
