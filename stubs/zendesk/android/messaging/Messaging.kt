// Stand-in for the Zendesk messaging API (zendesk.android.messaging.Messaging), which no registry here serves; the conversation screen itself is not there.
package zendesk.android.messaging

import android.content.Context
import android.content.Intent

class Messaging {
    /**
     * Unlike the Zendesk SDK, this count rises only for each accepted push and resets on
     * showMessaging, not from server state.
     */
    private var unreadMessageCount = 0
    var conversationTags: List<String> = emptyList()
        private set
    var conversationFields: Map<String, Any> = emptyMap()
        private set

    /** Asks for the SDK's conversation screen; opening it marks every message read. */
    fun showMessaging(context: Context) {
        unreadMessageCount = 0
        val intent = Intent(ACTION_SHOW_MESSAGING).setPackage(context.packageName)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun getUnreadMessageCount(): Int = unreadMessageCount

    fun setConversationTags(tags: List<String>) {
        conversationTags = tags
    }

    fun setConversationFields(fields: Map<String, Any>) {
        conversationFields = fields
    }

    internal fun onMessageReceived() {
        unreadMessageCount++
    }

    companion object {
        const val ACTION_SHOW_MESSAGING = "zendesk.messaging.android.SHOW_MESSAGING"
    }
}
