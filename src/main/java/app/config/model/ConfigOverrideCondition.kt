/*
 * Serializable set of four optional override lists, app, OS, SDK and integration, whose entries
 * may be null.
 */
package app.config.model

import kotlinx.serialization.Serializable

@Serializable
data class ConfigOverrideCondition(
    val appOverrides: ArrayList<AppOverride?>? = null,
    val osOverrides: ArrayList<OsOverride?>? = null,
    val sdkOverrides: ArrayList<SdkOverride?>? = null,
    val integrationOverrides: ArrayList<String?>? = null,
)
