/*
 * Pairs a nullable session id with a nullable component id.
 */
package integration

internal data class IntegrationIdentifiers(
    val sessionId: String?,
    val componentId: String?
)
