/*
 * Pairs each of the two subscription states with its lowercase string.
 */
package com.calrozo.app.klaviyo.data.remote.api.model.request

enum class SubscriptionStatusApi(val jsonName: String) {
    Subscribed("subscribed"),
    Unsubscribed("unsubscribed")
}
