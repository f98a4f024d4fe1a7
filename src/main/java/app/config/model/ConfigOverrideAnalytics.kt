/*
 * Holds an optional analytics level and two optional event-name lists, serialized by
 * ConfigOverrideAnalyticsSerializer. Equality and hashing cover all three fields, and the lists
 * are compared by content.
 */
package app.config.model

import java.util.ArrayList
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = ConfigOverrideAnalyticsSerializer::class)
class ConfigOverrideAnalytics(
    val level: AnalyticsLevel? = null,
    val forceLogEvents: ArrayList<String>? = null,
    val blockEvents: ArrayList<String>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigOverrideAnalytics) return false

        if (level != other.level) return false
        if (forceLogEvents != other.forceLogEvents) return false
        if (blockEvents != other.blockEvents) return false

        return true
    }

    /**
     * Folds each field's hash in with multiplier 31, with null counting as 0.
     */
    override fun hashCode(): Int {
        var result = level?.hashCode() ?: 0
        result = 31 * result + (forceLogEvents?.hashCode() ?: 0)
        result = 31 * result + (blockEvents?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConfigOverrideAnalytics(level=$level, forceLogEvents=$forceLogEvents, blockEvents=$blockEvents)"
    }

    companion object {
        /**
         * Slot order must match the descriptor's element indices 0 to 2. The serializer object
         * casts each entry and adds nullable itself.
         */
        val serializers = arrayOf(AnalyticsLevel.serializer(), ListSerializer(String.serializer()), ListSerializer(String.serializer()))
    }
}
