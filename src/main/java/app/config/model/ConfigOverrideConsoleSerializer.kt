// The generated-serializer helpers used here are internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config.model

import com.selviren.mobile.sdk.api.KlarnaLoggingLevel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import p9.PrivacyLevel

/**
 * Reads and writes ConfigOverrideConsole as a structure of two optional elements, level at index 0
 * and privacy at index 1. The descriptor, childSerializers, deserialize and serialize all rely on
 * that index order, so a change must be made in all four together.
 */
object ConfigOverrideConsoleSerializer : GeneratedSerializer<ConfigOverrideConsole> {
    override val descriptor: SerialDescriptor
        get() {
            // A new descriptor is built on every read, which is why deserialize and serialize read
            // it once and hand that one instance to every structure call.
            val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.ConfigOverrideConsole", ConfigOverrideConsoleSerializer, 2)
            // Passing true marks the element optional, so input without it still decodes and the
            // field keeps its null default.
            pluginGeneratedSerialDescriptor.addElement("level", true)
            pluginGeneratedSerialDescriptor.addElement("privacy", true)
            return pluginGeneratedSerialDescriptor
        }

    /**
     * Element serializers in index order, taken from ConfigOverrideConsole.serializers and made
     * nullable to match the nullable fields.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            ConfigOverrideConsole.serializers[0].nullable,
            ConfigOverrideConsole.serializers[1].nullable
        )

    override fun deserialize(decoder: Decoder): ConfigOverrideConsole {
        val desc = descriptor
        val beginStructure = decoder.beginStructure(desc)
        val kSerializerArr = ConfigOverrideConsole.serializers
        var decodeNullableSerializableElement: KlarnaLoggingLevel? = null

        var z = true
        var decodeNullableSerializableElement2: PrivacyLevel? = null
        while (z) {
            // Returns element indexes in whatever order the input supplies them, or -1 once none
            // remain, which ends the loop.
            val decodeElementIndex = beginStructure.decodeElementIndex(desc)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // An index other than 0 or 1 is rejected instead of skipped.
                        throw UnknownFieldException(decodeElementIndex)
                    }
                    // The value decoded so far for this index is passed back in, so a key seen
                    // twice hands the decoder the earlier result.
                    decodeNullableSerializableElement2 = beginStructure.decodeNullableSerializableElement(desc, 1, kSerializerArr[1], decodeNullableSerializableElement2)
                } else {
                    decodeNullableSerializableElement = beginStructure.decodeNullableSerializableElement(desc, 0, kSerializerArr[0], decodeNullableSerializableElement)
                }
            } else {
                z = false
            }
        }
        // The structure is closed before the object is built, and fields never seen stay null.
        beginStructure.endStructure(desc)
        return ConfigOverrideConsole(decodeNullableSerializableElement, decodeNullableSerializableElement2)
    }


    override fun serialize(encoder: Encoder, value: ConfigOverrideConsole) {
        val desc = descriptor
        val beginStructure = encoder.beginStructure(desc)
        val kSerializerArr = ConfigOverrideConsole.serializers
        // A null field is written only when the format asks for defaults. Otherwise, a null level
        // with privacy set produces just the privacy element.
        if (beginStructure.shouldEncodeElementDefault(desc, 0) || value.level != null) {
            beginStructure.encodeNullableSerializableElement(desc, 0, kSerializerArr[0], value.level)
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 1) || value.privacy != null) {
            beginStructure.encodeNullableSerializableElement(desc, 1, kSerializerArr[1], value.privacy)
        }
        beginStructure.endStructure(desc)
    }

    /**
     * Empty because ConfigOverrideConsole has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
