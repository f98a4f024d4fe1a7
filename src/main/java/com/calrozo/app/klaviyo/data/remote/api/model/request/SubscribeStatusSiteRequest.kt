/*
 * Bundles device details, token, app version and subscription status into one status-change
 * request.
 */
package com.calrozo.app.klaviyo.data.remote.api.model.request

data class SubscribeStatusSiteRequest(
    val platform: String,
    val vendor: String,
    val token: String,
    val deviceName: String,
    val deviceId: String,
    val appVersion: String,
    val subscriptionStatus: String
)
