/*
 * Converts SdkOverride to and from kotlinx.serialization formats as a structure of two optional,
 * nullable elements: os as a string, and version through VersionRangeSerializer. deserialize
 * collects each field together with a presence bit. It returns through SdkOverride's mask
 * constructor, which nulls any field whose bit is clear and so matches the class defaults.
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

object SdkOverrideSerializer: GeneratedSerializer<SdkOverride> {
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    /**
     * Index 0 for os and index 1 for version are shared by serialize, the when branches and
     * childSerializers.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.SdkOverride", this, 2).apply {
        addElement("os", true)
        addElement("version", true)
    }

    override fun serialize(encoder: Encoder, value: SdkOverride) {
        val descriptor: SerialDescriptor = this.descriptor
        val shouldEncodeElementDefault: CompositeEncoder = encoder.beginStructure(descriptor)

        // Null fields are omitted unless the format encodes defaults, since null is each field's
        // default.
        if (shouldEncodeElementDefault.shouldEncodeElementDefault(descriptor, 0) || value.os != null) shouldEncodeElementDefault.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.os)
        if (shouldEncodeElementDefault.shouldEncodeElementDefault(descriptor, 1) || value.version != null) shouldEncodeElementDefault.encodeNullableSerializableElement(descriptor, 1, VersionRangeSerializer, value.version)

        shouldEncodeElementDefault.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SdkOverride {
        var bitMask0: Int = 0
        var local0: String? = null
        var local1: VersionRange? = null

        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        var loop: Boolean = true

        // Loops until decodeElementIndex returns -1, and keys may arrive in any order.
        loop@ while (loop) {
            // Any index other than 0 or 1 ends decoding with UnknownFieldException.
            val index: Int = beginStructure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loop = false
                0 -> {
                    local0 = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer, local0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = beginStructure.decodeNullableSerializableElement(descriptor, 1, VersionRangeSerializer, local1)
                    // Example: if only version is present, bitMask0 = 2, so the constructor keeps
                    // os null and uses local1.
                    bitMask0 = bitMask0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }

        beginStructure.endStructure(descriptor)
        // An explicit null and an absent key both produce null fields here.
        return SdkOverride(bitMask0, local0, local1)
    }

    /**
     * Nullable serializers in element order, each nullable like its property.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            VersionRangeSerializer.nullable
        )
    }
}
