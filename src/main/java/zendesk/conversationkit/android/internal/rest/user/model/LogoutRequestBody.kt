/*
 * Models the logout request payload, which carries only the client descriptor, serialized under
 * the JSON key client.
 */
package zendesk.conversationkit.android.internal.rest.user.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import zendesk.conversationkit.android.internal.rest.model.ClientDto

@Serializable
internal data class LogoutRequestBody(
    @SerialName("client")
    val client: ClientDto
)
