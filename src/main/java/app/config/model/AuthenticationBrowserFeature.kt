/*
 * Declares a serializable value holding an optional list of URL strings, with a companion array
 * keeping one list-of-strings serializer.
 */
package app.config.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
data class AuthenticationBrowserFeature(
    val whitelistedUrls: List<String>? = null
) {
    companion object {
        val serializers = arrayOf(ListSerializer(String.serializer()))
    }
}
