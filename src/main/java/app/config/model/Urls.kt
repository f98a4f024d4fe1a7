/*
 * Holds an optional name with an optional list of alternative URLs, serialized by UrlsSerializer.
 * Equality and hashing cover both fields.
 */
package app.config.model

import java.util.ArrayList
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = UrlsSerializer::class)
class Urls(
    val name: String? = null,
    val urls: ArrayList<AlternativeUrl>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Urls) return false

        if (name != other.name) return false
        if (urls != other.urls) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (urls?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Urls(name=$name, urls=$urls)"
    }

    companion object {
        /**
         * Slot 0 stays null because UrlsSerializer uses String.serializer() for name. Slot 1 holds
         * the list serializer, which is read there by index.
         */
        val serializers = arrayOf<KSerializer<*>?>(null, ListSerializer(AlternativeUrlSerializer))
    }
}
