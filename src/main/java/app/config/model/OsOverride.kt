/*
 * Holds an optional OS name and version range, both null by default.
 */
package app.config.model

import kotlinx.serialization.Serializable

@Serializable(with = OsOverrideSerializer::class)
data class OsOverride(
    val name: String? = null,
    val version: VersionRange? = null,
) {
    companion object {
    }
}
