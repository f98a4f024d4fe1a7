/*
 * Converts AppOverride to and from kotlinx.serialization formats as a structure of three optional,
 * nullable elements: packageName, os and version. Strings use StringSerializer, and version is
 * delegated to VersionRangeSerializer, so a VersionRange is written as a nested structure.
 * deserialize gathers each field into a local plus a presence bit. It finishes through
 * AppOverride's mask constructor, which resets any field whose bit is clear to null.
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

object AppOverrideSerializer: GeneratedSerializer<AppOverride> {
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    /**
     * Element indices 0, 1 and 2 follow these addElement calls and must agree with the when
     * branches and the childSerializers order.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.AppOverride", this, 3).apply {
        addElement("packageName", true)
        addElement("os", true)
        addElement("version", true)
    }

    override fun serialize(encoder: Encoder, value: AppOverride) {
        val descriptor: SerialDescriptor = this.descriptor
        val shouldEncodeElementDefault: CompositeEncoder = encoder.beginStructure(descriptor)

        // Each element is written only if the format encodes defaults or the field is non-null.
        // Every default here is null, so the output carries just the fields that are set.
        if (shouldEncodeElementDefault.shouldEncodeElementDefault(descriptor, 0) || value.packageName != null) shouldEncodeElementDefault.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.packageName)
        if (shouldEncodeElementDefault.shouldEncodeElementDefault(descriptor, 1) || value.os != null) shouldEncodeElementDefault.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.os)
        if (shouldEncodeElementDefault.shouldEncodeElementDefault(descriptor, 2) || value.version != null) shouldEncodeElementDefault.encodeNullableSerializableElement(descriptor, 2, VersionRangeSerializer, value.version)

        shouldEncodeElementDefault.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AppOverride {
        var bitMask0: Int = 0
        var local0: String? = null
        var local1: String? = null
        var local2: VersionRange? = null

        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        var loop: Boolean = true

        loop@ while (loop) {
            // Yields the next element index present in the input, or -1 when the structure ends;
            // any other unknown index throws UnknownFieldException.
            val index: Int = beginStructure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loop = false
                0 -> {
                    local0 = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer, local0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer, local1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local2 = beginStructure.decodeNullableSerializableElement(descriptor, 2, VersionRangeSerializer, local2)
                    // Example: input with only os and version gives bitMask0 = 2 or 4 = 6, so
                    // packageName stays null.
                    bitMask0 = bitMask0 or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }

        beginStructure.endStructure(descriptor)
        // An explicit null and a missing key both end as null, because the mask constructor and
        // the data class default agree.
        return AppOverride(bitMask0, local0, local1, local2)
    }

    /**
     * Entries mirror element order, and each is wrapped with nullable because every property
     * accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            VersionRangeSerializer.nullable
        )
    }
}
