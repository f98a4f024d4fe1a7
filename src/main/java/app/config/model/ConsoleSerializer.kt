// The generated-serializer helpers used here are internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Converts Console to and from a structure of three nullable strings, level, privacy and
 * logEndpointUrl at indexes 0 to 2, each handled by StringSerializer.
 */
object ConsoleSerializer : GeneratedSerializer<Console> {
    override val descriptor: SerialDescriptor
        get() {
            // Recreated on each read. Its element count of 3 and the addElement order below define
            // the indexes the other methods switch on.
            val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.Console", ConsoleSerializer, 3)
            // An optional flag of true lets any of the three keys be absent from the input.
            pluginGeneratedSerialDescriptor.addElement("level", true)
            pluginGeneratedSerialDescriptor.addElement("privacy", true)
            pluginGeneratedSerialDescriptor.addElement("logEndpointUrl", true)
            return pluginGeneratedSerialDescriptor
        }

    /**
     * Three nullable string serializers, one per element, in index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )

    /**
     * Stores each element in its slot as it arrives, in any order, until -1 signals the end, then
     * builds Console. An input holding only privacy yields null level and logEndpointUrl.
     */
    override fun deserialize(decoder: Decoder): Console {
        val desc = descriptor
        val beginStructure = decoder.beginStructure(desc)
        var decodeNullableSerializableElement: String? = null

        var z = true
        var decodeNullableSerializableElement2: String? = null
        var decodeNullableSerializableElement3: String? = null
        while (z) {
            val decodeElementIndex = beginStructure.decodeElementIndex(desc)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            // An index outside 0..2 throws UnknownFieldException.
                            throw UnknownFieldException(decodeElementIndex)
                        }
                        // The earlier value for the same index is passed in, so a duplicate key
                        // reaches the decoder together with what was already read.
                        decodeNullableSerializableElement3 = beginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer, decodeNullableSerializableElement3)
                    } else {
                        decodeNullableSerializableElement2 = beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer, decodeNullableSerializableElement2)
                    }
                } else {
                    decodeNullableSerializableElement = beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer, decodeNullableSerializableElement)
                }
            } else {
                z = false
            }
        }
        // Runs after the loop so the decoder leaves the structure before the object is returned.
        beginStructure.endStructure(desc)
        return Console(decodeNullableSerializableElement, decodeNullableSerializableElement2, decodeNullableSerializableElement3)
    }

    /**
     * Omits null fields unless the format requests defaults for that index. An empty string is not
     * null and is always written.
     */
    override fun serialize(encoder: Encoder, value: Console) {
        val desc = descriptor
        val beginStructure = encoder.beginStructure(desc)

        if (beginStructure.shouldEncodeElementDefault(desc, 0) || value.level != null) {
            beginStructure.encodeNullableSerializableElement(desc, 0, StringSerializer, value.level)
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 1) || value.privacy != null) {
            beginStructure.encodeNullableSerializableElement(desc, 1, StringSerializer, value.privacy)
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 2) || value.logEndpointUrl != null) {
            beginStructure.encodeNullableSerializableElement(desc, 2, StringSerializer, value.logEndpointUrl)
        }

        beginStructure.endStructure(desc)
    }

    /**
     * Console declares no type parameters, hence the empty array.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
