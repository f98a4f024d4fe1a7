/*
 * Holds a text entry's optional name, localization list and placeholder list, serialized by
 * TextItemSerializer. Equality and hashing cover all three fields.
 */
package app.config.model

import java.util.ArrayList
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = TextItemSerializer::class)
class TextItem(
    val name: String? = null,
    val localizations: ArrayList<Localization>? = null,
    val placeholders: ArrayList<String>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextItem) return false

        if (name != other.name) return false
        if (localizations != other.localizations) return false
        if (placeholders != other.placeholders) return false

        return true
    }

    /**
     * Combines the three field hashes with multiplier 31, with null as 0, so a name and two lists
     * that are all null give 0.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (localizations?.hashCode() ?: 0)
        result = 31 * result + (placeholders?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextItem(name=$name, localizations=$localizations, placeholders=$placeholders)"
    }

    companion object {
        /**
         * Slot 0 is null because TextItemSerializer uses String.serializer() for name. Slots 1 and
         * 2 are read there by index and cast.
         */
        val serializers = arrayOf<KSerializer<*>?>(null, ListSerializer(LocalizationSerializer), ListSerializer(String.serializer()))
    }
}
