// Stand-in for the Zendesk SDK push handling (zendesk.messaging.android.push.PushNotifications), which no registry here serves.
package zendesk.messaging.android.push

import zendesk.android.Zendesk

object PushNotifications {
    var pushNotificationToken: String? = null
        private set

    /**
     * Unlike the Zendesk SDK, this stub only stores the token and never sends it to Zendesk.
     */
    fun updatePushNotificationToken(token: String) {
        pushNotificationToken = token
    }

    /** Messaging pushes carry the "smoochNotification" key; one is counted as an unread message. */
    fun shouldBeDisplayed(messageData: Map<String, String>): PushResponsibility {
        if (!messageData.containsKey("smoochNotification")) return PushResponsibility.NOT_FROM_MESSAGING
        val messaging = Zendesk.instance?.messaging ?: return PushResponsibility.MESSAGING_SHOULD_NOT_DISPLAY
        messaging.onMessageReceived()
        return PushResponsibility.MESSAGING_SHOULD_DISPLAY
    }
}
