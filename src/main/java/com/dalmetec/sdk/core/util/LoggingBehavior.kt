/*
 * Lists four logging categories: device activity, API, messaging and recommendation.
 */
package com.dalmetec.sdk.core.util

enum class LoggingBehavior {
    DEVICE_ACTIVITY,
    API,
    MESSAGING,
    RECOMMENDATION
}
