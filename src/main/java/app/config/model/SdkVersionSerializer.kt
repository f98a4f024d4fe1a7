/*
 * Converts SdkVersion to and from kotlinx.serialization formats as a structure with one required
 * element, versionName, encoded as a nullable string. deserialize records whether the key
 * appeared. SdkVersion's mask constructor then raises a missing-field error if it did not, so
 * presence is checked even though the value may be null.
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
import kotlinx.serialization.internal.StringSerializer

object SdkVersionSerializer: GeneratedSerializer<SdkVersion> {
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.SdkVersion", this, 1).apply {
        // false marks versionName as required, and the missing-field error is reported through
        // this descriptor.
        addElement("versionName", false)
    }

    override fun serialize(encoder: Encoder, value: SdkVersion) {
        val descriptor: SerialDescriptor = this.descriptor
        val shouldEncodeElementDefault: CompositeEncoder = encoder.beginStructure(descriptor)

        // Always written, even when null, because a required key must appear for the value to
        // decode again.
        shouldEncodeElementDefault.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.versionName)

        shouldEncodeElementDefault.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SdkVersion {
        var bitMask0: Int = 0
        var local0: String? = null

        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        var loop: Boolean = true

        loop@ while (loop) {
            val index: Int = beginStructure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loop = false
                0 -> {
                    local0 = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer, local0)
                    // Setting bit 1 is what satisfies the required-field check, whatever value was
                    // read.
                    bitMask0 = bitMask0 or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        beginStructure.endStructure(descriptor)
        // If the input lacked versionName, bitMask0 is 0 and this constructor call throws instead
        // of returning.
        return SdkVersion(bitMask0, local0)
    }

    /**
     * One nullable string serializer, matching the single element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable
        )
    }
}
