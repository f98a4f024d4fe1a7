/*
 * Mutable record of device, token, app version, subscription and send details, whose id defaults
 * to 1 when none is given.
 */
package com.calrozo.app.core.data.local.model.klaviyo

data class ErrorEvent(
    var id: Long = 1,
    var platform: String,
    var vendor: String,
    var token: String,
    var deviceName: String,
    var deviceId: String,
    var appVersion: String,
    var subscriptionStatus: String,
    var sendStatus: String
)
