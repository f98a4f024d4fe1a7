/*
 * Assembles the Intent that launches MessagingActivity, storing the credentials as a query string
 * and, when given, the conversation id on it through IntentDelegate properties.
 */
package zendesk.messaging.android.internal.messagingscreen

import android.content.Context
import android.content.Intent
import zendesk.android.ZendeskCredentials
import zendesk.messaging.android.internal.IntentDelegate

public class MessagingActivityIntentBuilder internal constructor(
    context: Context,
    credentials: ZendeskCredentials,
    conversationId: String? = null
) {

    internal var Intent.conversationId: String by IntentDelegate.String("CONVERSATION_ID")

    private val intent = Intent(context, MessagingActivity::class.java)

    init {
        intent.credentials = ZendeskCredentials.toQuery(credentials)
        conversationId?.let {
            intent.conversationId = it
        }
    }

    /**
     * Assigns rather than adds, so an earlier call's flags are replaced.
     */
    public fun withFlags(flags: Int): MessagingActivityIntentBuilder {
        intent.flags = flags
        return this
    }

    /**
     * Returns the same Intent each time, so later withFlags calls also change intents already
     * built.
     */
    public fun build(): Intent {
        return intent
    }
}
