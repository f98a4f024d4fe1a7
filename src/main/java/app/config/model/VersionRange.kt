/*
 * Describes accepted versions by an exact list and optional inclusive bounds, and checks a version
 * string against them using Version.parse and Version's ordering.
 */
package app.config.model

import kotlinx.serialization.Serializable

@Serializable
data class VersionRange(
    val equal: ArrayList<String>? = null,
    val greaterThanOrEqual: String? = null,
    val lessThanOrEqual: String? = null,
) {

    /**
     * Unparseable input returns false even when no constraint is set, and an exact hit returns
     * before the bounds are checked. A bound that fails to parse counts as missing, so with only
     * that bound nothing matches. For example, bounds 16.0 and 15.0 accept 17.0 and 14.0 but
     * reject 15.5.
     */
    fun matches(versionString: String?): Boolean {
        val currentVersion = Version.parse(versionString) ?: return false

        val exactVersions = equal.orEmpty().mapNotNull { Version.parse(it) }
        if (exactVersions.contains(currentVersion)) return true // match if equal

        val min = Version.parse(greaterThanOrEqual)
        val max = Version.parse(lessThanOrEqual)

        // No constraint given at all: every version matches
        if (equal.isNullOrEmpty() && greaterThanOrEqual == null && lessThanOrEqual == null) return true

        return when {
            min != null && max != null -> {
                if (min > max) { // circular range e.g. from 16.0 to 15.0
                    (currentVersion >= min) || (currentVersion <= max) // reversed condition
                } else { // standard range e.g. from 15.0 to 16.0
                    currentVersion in min..max
                }
            }
            min != null -> currentVersion >= min
            max != null -> currentVersion <= max
            else -> false
        }
    }
}
