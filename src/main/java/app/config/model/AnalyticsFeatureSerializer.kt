/*
 * Converts AnalyticsFeature to and from any kotlinx.serialization format as a structure with one
 * optional element, logLevel. The element's serializer comes from AnalyticsFeature.serializers at
 * index 0, so the descriptor, serialize, deserialize and childSerializers all depend on that slot
 * and on index 0 meaning logLevel. Decoding records in a bit mask whether the key arrived, then
 * passes the mask and the value to the AnalyticsFeature constructor that takes a mask first.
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

object AnalyticsFeatureSerializer: GeneratedSerializer<AnalyticsFeature> {
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    /**
     * The third argument is the element count and must equal the number of addElement calls. true
     * marks logLevel as optional, so input may omit it.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.AnalyticsFeature", this, 1).apply {
        addElement("logLevel", true)
    }

    override fun serialize(encoder: Encoder, value: AnalyticsFeature) {
        val descriptor: SerialDescriptor = this.descriptor
        val shouldEncodeElementDefault: CompositeEncoder = encoder.beginStructure(descriptor)
        val serializers: Array<out KSerializer<*>?> = AnalyticsFeature.serializers

        // A null logLevel is left out unless the format asks for default values to be encoded.
        if (shouldEncodeElementDefault.shouldEncodeElementDefault(descriptor, 0) || value.logLevel != null) shouldEncodeElementDefault.encodeNullableSerializableElement(descriptor, 0, serializers[0] as KSerializer<AnalyticsLogLevel>, value.logLevel)

        shouldEncodeElementDefault.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AnalyticsFeature {
        var bitMask0: Int = 0
        var local0: AnalyticsLogLevel? = null

        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers: Array<out KSerializer<*>?> = AnalyticsFeature.serializers
        var loop: Boolean = true

        // Reads keys in whatever order the format yields them, until decodeElementIndex reports -1
        // to end the structure.
        loop@ while (loop) {
            val index: Int = beginStructure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loop = false
                0 -> {
                    local0 = beginStructure.decodeNullableSerializableElement(descriptor, 0, serializers[0] as KSerializer<AnalyticsLogLevel>, local0)
                    // Bit 1 records that logLevel was present. Input without the key leaves
                    // bitMask0 at 0 and local0 null.
                    bitMask0 = bitMask0 or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        beginStructure.endStructure(descriptor)
        return AnalyticsFeature(bitMask0, local0)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            (AnalyticsFeature.serializers[0] as KSerializer<AnalyticsLogLevel>).nullable
        )
    }
}
