/*
 * Pairs an optional condition with an optional override value. ConfigOverrideSerializer handles
 * serialization, and equality and hashing are based on both fields.
 */
package app.config.model

import kotlinx.serialization.Serializable

@Serializable(with = ConfigOverrideSerializer::class)
class ConfigOverride(
    val condition: ConfigCondition? = null,
    val override: ConfigOverrideValue? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigOverride) return false

        if (condition != other.condition) return false
        if (override != other.override) return false

        return true
    }

    /**
     * Mixes the two field hashes with multiplier 31, using 0 for null, so an instance with both
     * fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = condition?.hashCode() ?: 0
        result = 31 * result + (override?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConfigOverride(condition=$condition, override=$override)"
    }

    companion object
}
