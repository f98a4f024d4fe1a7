/*
 * Enumerates tracking channels; each constant's disabledTrackingChannelName equals its own name.
 */
package com.calrozo.app.tracking.channel

enum class ChannelType(val disabledTrackingChannelName: String) {
    Facebook("Facebook"),
    Matomo("Matomo"),
    Recommend("Recommend"),
    Rakuten("Rakuten"),
    GA4("GA4"),
    Klaviyo("Klaviyo");
}
