/*
 * Holds one Boolean that reports push subscription status as a response.
 */
package com.calrozo.app.core.web.js.model.response

data class PushSubscriptionStatusResponse(val subscriptionStatus: Boolean)
