/*
 * Turns conversation SDK events and screen-level messaging actions into ZendeskEvent values and
 * hands each one to the dispatchEvent callback given at construction. The listener is registered
 * once, when the object is built, so events are forwarded only from that point on. The screens
 * call the handle methods directly. Where id and timestamp have defaults, each call fills them
 * with a fresh random UUID and the current time as a Unix timestamp.
 */
package zendesk.messaging.android.internal.events

import java.time.LocalDateTime
import java.util.UUID
import zendesk.android.events.ConnectionStatus
import zendesk.android.events.ZendeskEvent
import zendesk.android.events.ZendeskMessage
import zendesk.conversationkit.android.ConversationKit
import zendesk.conversationkit.android.ConversationKitEvent
import zendesk.core.android.internal.toUnixTimeStamp
import zendesk.messaging.android.internal.di.MessagingScope
import zendesk.messaging.android.internal.validation.ValidationError

/**
 * Forwards [ConversationKit] events and messaging events as [ZendeskEvent]s
 * to [dispatchEvent].
 */
@MessagingScope
internal class MessagingEventDispatcher(
    private val dispatchEvent: (ZendeskEvent) -> Unit,
    conversationKit: ConversationKit
) {

    init {
        // Only connection changes, send failures and successful conversation additions are
        // forwarded; every other ConversationKit event type is dropped by the else branch.
        conversationKit.addEventListener { conversationKitEvent ->
            when (conversationKitEvent) {
                is ConversationKitEvent.ConnectionStatusChanged -> {
                    // Maps by enum constant name, so a status named X becomes ConnectionStatus.X;
                    // valueOf throws IllegalArgumentException if no constant has that name.
                    dispatchEvent(
                        ZendeskEvent.ConnectionStatusChanged(
                            ConnectionStatus.valueOf(
                                conversationKitEvent.connectionStatus.name
                            )
                        )
                    )
                }
                is ConversationKitEvent.SendMessageFailed -> {
                    dispatchEvent(
                        ZendeskEvent.SendMessageFailed(
                            conversationKitEvent.cause
                        )
                    )
                }
                is ConversationKitEvent.ConversationAddedSuccess -> {
                    // Only the new conversation's id is passed on, not the conversation object.
                    dispatchEvent(
                        ZendeskEvent.ConversationAdded(
                            conversationKitEvent.conversation.id
                        )
                    )
                }
                else -> Unit
            }
        }
    }

    internal fun handleMessagesShownEvent(
        id: String = UUID.randomUUID().toString(),
        timestamp: Long = LocalDateTime.now().toUnixTimeStamp(),
        conversationId: String,
        messages: List<ZendeskMessage>
    ) {
        dispatchEvent(
            ZendeskEvent.MessagesShown(id, conversationId, timestamp, messages)
        )
    }

    /**
     * conversationId may be null here, unlike in the started and shown events.
     */
    internal fun handleConversationOpenedEvent(
        conversationId: String?,
        timestamp: Long = LocalDateTime.now().toUnixTimeStamp(),
        id: String = UUID.randomUUID().toString()
    ) {
        dispatchEvent(ZendeskEvent.ConversationOpened(id, conversationId, timestamp))
    }

    fun handleFieldValidationFailedEvent(result: List<ValidationError>) {
        dispatchEvent(ZendeskEvent.FieldValidationFailed(result))
    }

    internal fun handleConversationStartedEvent(
        conversationId: String,
        timestamp: Long = LocalDateTime.now().toUnixTimeStamp(),
        id: String = UUID.randomUUID().toString()
    ) {
        dispatchEvent(
            ZendeskEvent.ConversationStarted(
                id,
                conversationId,
                timestamp
            )
        )
    }

    /**
     * Forwards the count as given; no comparison with a previous value is made here.
     */
    internal fun handleUnreadMessageCountChanged(currentUnreadCount: Int) {
        dispatchEvent(
            ZendeskEvent.UnreadMessageCountChanged(currentUnreadCount)
        )
    }
}
