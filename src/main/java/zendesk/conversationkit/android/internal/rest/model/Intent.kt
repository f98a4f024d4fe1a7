/*
 * Defines two intent values that serialize to and from the listed wire strings.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class Intent {
    @SerialName("conversation:start") CONVERSATION_START,
    @SerialName("proactiveMessaging") PROACTIVE,
}
