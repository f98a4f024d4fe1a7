/*
 * Holds the GA4 user id, which can be changed in place through the mutable userId.
 */
package com.calrozo.app.tracking.channel.ga4

data class GA4State(
    var userId: String,
)
