/*
 * Converts Urls to and from a structure of two optional, nullable elements, name and urls. The
 * name element uses the built-in string serializer, and urls takes the list serializer from slot 1
 * of the Urls companion array, so the array, the descriptor and the when branches share one index
 * order. Decoding must begin, loop and end the structure before the constructor runs. Encoding
 * skips null fields unless defaults are requested.
 */
package app.config.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import java.util.ArrayList

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object UrlsSerializer : GeneratedSerializer<Urls> {
    override fun childSerializers(): Array<KSerializer<*>> {
        val s = Urls.serializers
        return arrayOf(
            String.serializer().nullable,
            (s[1] as KSerializer<List<AlternativeUrl>>).nullable
        )
    }

    /**
     * The count of 2 and both addElement calls with true make each key optional. A missing key
     * leaves the matching constructor argument null.
     */
    override val descriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.Urls", this, 2).apply {
        addElement("name", true)
        addElement("urls", true)
    }

    override fun deserialize(decoder: Decoder): Urls {
        var index = 0
        var name: String? = null; var urls: ArrayList<AlternativeUrl>? = null


        val input = decoder.beginStructure(descriptor)
        val s = Urls.serializers
        mainLoop@ while(true) {
            // The loop stops on DECODE_DONE. Indices follow the input's order, and any index
            // beyond 1 throws UnknownFieldException.
            when(val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@mainLoop
                0 -> {
                    name = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), name)
                    index = index or 1
                }
                1 -> {
                    // Passes the urls read so far as the previous value, so a repeated urls key
                    // reaches the decoder with the earlier list.
                    urls = input.decodeNullableSerializableElement(descriptor, 1, s[1] as KSerializer<List<AlternativeUrl>>, urls) as ArrayList<AlternativeUrl>?
                    index = index or 2
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        return Urls(
            name,
            urls
        )
    }

    override fun serialize(encoder: Encoder, value: Urls) {
        val output = encoder.beginStructure(descriptor)
        val s = Urls.serializers
        if(output.shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.name)
        }
        // With defaults off, Urls("a") writes only the name element.
        if(output.shouldEncodeElementDefault(descriptor, 1) || value.urls != null) {
            output.encodeNullableSerializableElement(descriptor, 1, s[1] as KSerializer<List<AlternativeUrl>>, value.urls)
        }

        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
