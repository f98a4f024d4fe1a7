/*
 * Converts TextItem to and from a structure of three optional, nullable elements: name,
 * localizations and placeholders. The name element uses the built-in string serializer, while the
 * two list elements take their serializers from slots 1 and 2 of TextItem's companion array, cast
 * to concrete list types. deserialize opens the structure, reads elements by index until
 * DECODE_DONE, closes it and calls the constructor. serialize writes each non-null field, or every
 * field when the format asks for defaults.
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
object TextItemSerializer : GeneratedSerializer<TextItem> {
    /**
     * Reports the nullable element serializers in descriptor order. Slot 0 of the companion array
     * is null, so the serializer for name is built here instead.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val s = TextItem.serializers
        return arrayOf(
            String.serializer().nullable,
            (s[1] as KSerializer<List<Localization>>).nullable,
            (s[2] as KSerializer<List<String>>).nullable
        )
    }

    /**
     * Element positions 0, 1 and 2 here are the indices matched in deserialize and cast in
     * serialize, and all three are optional.
     */
    override val descriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.TextItem", this, 3).apply {
        addElement("name", true)
        addElement("localizations", true)
        addElement("placeholders", true)
    }

    override fun deserialize(decoder: Decoder): TextItem {
        var index = 0
        var name: String? = null; var localizations: ArrayList<Localization>? = null; var placeholders: ArrayList<String>? = null


        val input = decoder.beginStructure(descriptor)
        val s = TextItem.serializers
        mainLoop@ while(true) {
            // Keys may come in any order, and an index the descriptor does not define raises
            // UnknownFieldException.
            when(val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@mainLoop
                0 -> {
                    name = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), name)
                    // Bits 1, 2 and 4 mark name, localizations and placeholders as seen, so an
                    // input with only placeholders leaves index at 4.
                    index = index or 1
                }
                1 -> {
                    localizations = input.decodeNullableSerializableElement(descriptor, 1, s[1] as KSerializer<List<Localization>>, localizations) as ArrayList<Localization>?
                    index = index or 2
                }
                2 -> {
                    placeholders = input.decodeNullableSerializableElement(descriptor, 2, s[2] as KSerializer<List<String>>, placeholders) as ArrayList<String>?
                    index = index or 4
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        return TextItem(
            name,
            localizations,
            placeholders
        )
    }

    override fun serialize(encoder: Encoder, value: TextItem) {
        val output = encoder.beginStructure(descriptor)
        val s = TextItem.serializers
        // A null name is omitted unless defaults are encoded, so TextItem() with defaults off
        // encodes to an empty structure.
        if(output.shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.name)
        }
        if(output.shouldEncodeElementDefault(descriptor, 1) || value.localizations != null) {
            output.encodeNullableSerializableElement(descriptor, 1, s[1] as KSerializer<List<Localization>>, value.localizations)
        }
        if(output.shouldEncodeElementDefault(descriptor, 2) || value.placeholders != null) {
            output.encodeNullableSerializableElement(descriptor, 2, s[2] as KSerializer<List<String>>, value.placeholders)
        }

        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
