/*
 * Models the login request payload that kotlinx.serialization writes as JSON, each property under
 * its matching key.
 */
package zendesk.conversationkit.android.internal.rest.user.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import zendesk.conversationkit.android.internal.rest.model.ClientDto

/**
 * appUserId and sessionToken default to null when omitted.
 */
@Serializable
internal data class LoginRequestBody(
    @SerialName("userId")
    val userId: String,
    @SerialName("client")
    val client: ClientDto,
    @SerialName("appUserId")
    val appUserId: String? = null,
    @SerialName("sessionToken")
    val sessionToken: String? = null
)
