/*
 * Groups optional console, analytics, disabled and timeout override values, and every field
 * defaults to null.
 */
package app.config.model

import kotlinx.serialization.Serializable

@Serializable
data class ConfigOverrideProperty(
    val console: ConfigOverrideConsole? = null,
    val analytics: ConfigOverrideAnalytics? = null,
    val disabled: Boolean? = null,
    val signInWithKlarnaTokenizationTimeout: Int? = null,
)
