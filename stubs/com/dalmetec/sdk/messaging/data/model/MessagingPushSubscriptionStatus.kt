// Stand-in for the recommendation SDK (no registry serves it): push subscription status.
package com.dalmetec.sdk.messaging.data.model

enum class MessagingPushSubscriptionStatus {
    SUBSCRIBED,
    UNSUBSCRIBED
}
