/*
 * Serializable error body read from the error_code and error_message keys, either of which may be
 * null.
 */
package app.network.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.selviren.mobile.sdk.core.io.common.NetworkErrorResponse")
data class NetworkErrorResponse(
    @SerialName("error_code")
    val errorCode: String?,
    @SerialName("error_message")
    val errorMessage: String?
)
