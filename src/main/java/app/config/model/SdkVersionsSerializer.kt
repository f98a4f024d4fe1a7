/*
 * Converts SdkVersions to and from kotlinx.serialization formats as a structure with one required
 * element, android. Its value is a nested SdkVersion handled by SdkVersionSerializer. Decoding
 * therefore descends into SdkVersionSerializer, which checks its own required versionName, while
 * the outer presence check happens in the SdkVersions mask constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.config.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SdkVersionsSerializer: GeneratedSerializer<SdkVersions> {
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.SdkVersions", this, 1).apply {
        // false makes android required, and the count of 1 matches this single element.
        addElement("android", false)
    }

    override fun serialize(encoder: Encoder, value: SdkVersions) {
        val descriptor: SerialDescriptor = this.descriptor
        val shouldEncodeElementDefault: CompositeEncoder = encoder.beginStructure(descriptor)

        // Written even when null, because the key must be present for decoding to succeed.
        shouldEncodeElementDefault.encodeNullableSerializableElement(descriptor, 0, SdkVersionSerializer, value.android)

        shouldEncodeElementDefault.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SdkVersions {
        var bitMask0: Int = 0
        var local0: SdkVersion? = null

        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        var loop: Boolean = true

        loop@ while (loop) {
            val index: Int = beginStructure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loop = false
                0 -> {
                    // Hands the nested object to SdkVersionSerializer, passing any value decoded
                    // earlier as the previous one.
                    local0 = beginStructure.decodeNullableSerializableElement(descriptor, 0, SdkVersionSerializer, local0)
                    bitMask0 = bitMask0 or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        beginStructure.endStructure(descriptor)
        // If android was absent, bitMask0 stays 0 and this call throws a missing-field error.
        return SdkVersions(bitMask0, local0)
    }

    /**
     * One nullable SdkVersionSerializer, matching the single element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            SdkVersionSerializer.nullable
        )
    }
}
