/*
 * Converts RegionMapping to and from kotlinx.serialization formats as a structure with two
 * optional, nullable map elements, countries and currencies. Both map serializers come from
 * RegionMapping.serializers at indices 0 and 1, so that array's order must match the element order
 * declared here. Decoding tracks in a two-bit mask which keys arrived, then passes the mask and
 * the decoded maps to a RegionMapping constructor that takes the mask first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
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

object RegionMappingSerializer: GeneratedSerializer<RegionMapping> {
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    /**
     * Two elements are declared, matching the count argument. Both are optional, so either map may
     * be absent from the input.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.RegionMapping", this, 2).apply {
        addElement("countries", true)
        addElement("currencies", true)
    }

    override fun serialize(encoder: Encoder, value: RegionMapping) {
        val descriptor: SerialDescriptor = this.descriptor
        val shouldEncodeElementDefault: CompositeEncoder = encoder.beginStructure(descriptor)
        val serializers: Array<out KSerializer<*>?> = RegionMapping.serializers

        // Each map is written only when it is non-null or when the format encodes defaults. The
        // casts to Map<*, *> let the untyped array entries serve as typed serializers.
        if (shouldEncodeElementDefault.shouldEncodeElementDefault(descriptor, 0) || value.countries != null) shouldEncodeElementDefault.encodeNullableSerializableElement(descriptor, 0, serializers[0] as KSerializer<Map<*, *>>, value.countries)
        if (shouldEncodeElementDefault.shouldEncodeElementDefault(descriptor, 1) || value.currencies != null) shouldEncodeElementDefault.encodeNullableSerializableElement(descriptor, 1, serializers[1] as KSerializer<Map<*, *>>, value.currencies)

        shouldEncodeElementDefault.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RegionMapping {
        var bitMask0: Int = 0
        var local0: Map<*, *>? = null
        var local1: Map<*, *>? = null

        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers: Array<out KSerializer<*>?> = RegionMapping.serializers
        var loop: Boolean = true

        loop@ while (loop) {
            val index: Int = beginStructure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loop = false
                0 -> {
                    // The map decoded so far is passed as the previous value, so a repeated key
                    // reaches the decoder together with the earlier result.
                    local0 = beginStructure.decodeNullableSerializableElement(descriptor, 0, serializers[0] as KSerializer<Map<*, *>>, local0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = beginStructure.decodeNullableSerializableElement(descriptor, 1, serializers[1] as KSerializer<Map<*, *>>, local1)
                    // Example: input with only currencies ends with bitMask0 = 2 and countries
                    // still null.
                    bitMask0 = bitMask0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }

        beginStructure.endStructure(descriptor)
        // The mask goes first so the constructor can tell an absent map from one decoded as null.
        return RegionMapping(bitMask0, local0, local1)
    }

    /**
     * Both entries are wrapped as nullable and listed in element order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            (RegionMapping.serializers[0] as KSerializer<Map<*, *>>).nullable,
            (RegionMapping.serializers[1] as KSerializer<Map<*, *>>).nullable
        )
    }
}
