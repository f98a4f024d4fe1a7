/*
 * Optional console level, privacy and log endpoint strings, defaulting to null.
 */
package app.config.model

import kotlinx.serialization.Serializable

@Serializable
data class Console(
    val level: String? = null,
    val privacy: String? = null,
    val logEndpointUrl: String? = null,
)
