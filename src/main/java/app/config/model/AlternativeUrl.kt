/*
 * Holds one alternative-URL rule for kotlinx.serialization: a fallback flag, string lists of
 * alternatives, environments and regions, and an endpoint.
 */
package app.config.model

import app.config.endpoint.Endpoint
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
data class AlternativeUrl(
    val isFallback: Boolean = false,

    val alternatives: List<String>,

    val environments: List<String>,

    val regions: List<String>,

    val endpoint: Endpoint
) {
    companion object {
        /**
         * There is one slot per constructor property, in declaration order. The three string lists
         * get list serializers, and the Boolean and Endpoint slots stay null.
         */
        val serializers: Array<KSerializer<*>?> = arrayOf(
            null,

            ListSerializer(
                String.serializer()
            ),

            ListSerializer(
                String.serializer()
            ),

            ListSerializer(
                String.serializer()
            ),

            null
        )
    }
}
