/*
 * Converts ConfigOverride to and from a two-element structure, condition then override, both
 * optional and nullable. Element serializers come straight from the ConfigCondition and
 * ConfigOverrideValue companions rather than from an array. The descriptor's element order must
 * match the indices used in deserialize and serialize.
 */
package app.config.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ConfigOverrideSerializer : GeneratedSerializer<ConfigOverride> {
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            ConfigCondition.serializer().nullable,
            ConfigOverrideValue.serializer().nullable
        )
    }

    /**
     * Passing true for both elements means either key may be absent, and the constructor then
     * receives null for it.
     */
    override val descriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.ConfigOverride", this, 2).apply {
        addElement("condition", true)
        addElement("override", true)
    }

    override fun deserialize(decoder: Decoder): ConfigOverride {
        var index = 0
        var condition: ConfigCondition? = null; var override: ConfigOverrideValue? = null


        val input = decoder.beginStructure(descriptor)
        // Reads elements in the order the decoder yields them until DECODE_DONE. An index other
        // than 0 or 1 throws UnknownFieldException.
        mainLoop@ while(true) {
            when(val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@mainLoop
                0 -> {
                    condition = input.decodeNullableSerializableElement(descriptor, 0, ConfigCondition.serializer(), condition)
                    index = index or 1
                }
                1 -> {
                    // The current value is passed as the previous value, so a repeated override
                    // key reaches the decoder together with what was read before.
                    override = input.decodeNullableSerializableElement(descriptor, 1, ConfigOverrideValue.serializer(), override)
                    index = index or 2
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // endStructure must follow the loop so the decoder can finish the structure before the
        // object is built.
        input.endStructure(descriptor)
        return ConfigOverride(
            condition,
            override
        )
    }

    override fun serialize(encoder: Encoder, value: ConfigOverride) {
        val output = encoder.beginStructure(descriptor)
        if(output.shouldEncodeElementDefault(descriptor, 0) || value.condition != null) {
            output.encodeNullableSerializableElement(descriptor, 0, ConfigCondition.serializer(), value.condition)
        }
        if(output.shouldEncodeElementDefault(descriptor, 1) || value.override != null) {
            output.encodeNullableSerializableElement(descriptor, 1, ConfigOverrideValue.serializer(), value.override)
        }

        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
