/*
 * Converts ConfigOverrideAnalytics to and from any kotlinx.serialization format as a structure of
 * three optional, nullable elements: level, forceLogEvents and blockEvents. Element serializers
 * come from the class's companion serializers array by index and are cast to their concrete types,
 * so the array order, the descriptor's addElement order and the when branches must agree. Decoding
 * opens a structure, reads elements until DECODE_DONE and closes it before building the object.
 * Encoding writes only non-null fields unless the format requests defaults.
 */
package app.config.model

import java.util.ArrayList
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
@Suppress("UNCHECKED_CAST")
object ConfigOverrideAnalyticsSerializer : GeneratedSerializer<ConfigOverrideAnalytics> {
    /**
     * Each entry gets nullable so the reported element schemas accept null, matching the nullable
     * constructor parameters.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val s = ConfigOverrideAnalytics.serializers
        return arrayOf(
            (s[0] as KSerializer<AnalyticsLevel>).nullable,
            (s[1] as KSerializer<List<String>>).nullable,
            (s[2] as KSerializer<List<String>>).nullable
        )
    }

    /**
     * The element count of 3 and the order of the addElement calls fix the numbering used by
     * deserialize and serialize. Passing true marks every element optional.
     */
    override val descriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.ConfigOverrideAnalytics", this, 3).apply {
        addElement("level", true)
        addElement("forceLogEvents", true)
        addElement("blockEvents", true)
    }

    override fun deserialize(decoder: Decoder): ConfigOverrideAnalytics {
        var index = 0
        // Locals start at null, the same as the constructor defaults, so any element missing from
        // the input stays null.
        var level: AnalyticsLevel? = null; var forceLogEvents: ArrayList<String>? = null; var blockEvents: ArrayList<String>? = null


        val input = decoder.beginStructure(descriptor)
        val s = ConfigOverrideAnalytics.serializers
        mainLoop@ while(true) {
            // Indices arrive in input order, not declaration order. An index outside 0 to 2 raises
            // UnknownFieldException.
            when(val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@mainLoop
                0 -> {
                    level = input.decodeNullableSerializableElement(descriptor, 0, s[0] as KSerializer<AnalyticsLevel>, level)
                    // index gathers one bit per element seen (1, 2 and 4), so reading level and
                    // blockEvents leaves it at 5.
                    index = index or 1
                }
                1 -> {
                    forceLogEvents = input.decodeNullableSerializableElement(descriptor, 1, s[1] as KSerializer<List<String>>, forceLogEvents) as ArrayList<String>?
                    index = index or 2
                }
                2 -> {
                    blockEvents = input.decodeNullableSerializableElement(descriptor, 2, s[2] as KSerializer<List<String>>, blockEvents) as ArrayList<String>?
                    index = index or 4
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        return ConfigOverrideAnalytics(
            level,
            forceLogEvents,
            blockEvents
        )
    }

    override fun serialize(encoder: Encoder, value: ConfigOverrideAnalytics) {
        val output = encoder.beginStructure(descriptor)
        val s = ConfigOverrideAnalytics.serializers
        if(output.shouldEncodeElementDefault(descriptor, 0) || value.level != null) {
            output.encodeNullableSerializableElement(descriptor, 0, s[0] as KSerializer<AnalyticsLevel>, value.level)
        }
        // The same rule applies as for level: with defaults off, a value whose forceLogEvents is
        // null writes no forceLogEvents key.
        if(output.shouldEncodeElementDefault(descriptor, 1) || value.forceLogEvents != null) {
            output.encodeNullableSerializableElement(descriptor, 1, s[1] as KSerializer<List<String>>, value.forceLogEvents)
        }
        if(output.shouldEncodeElementDefault(descriptor, 2) || value.blockEvents != null) {
            output.encodeNullableSerializableElement(descriptor, 2, s[2] as KSerializer<List<String>>, value.blockEvents)
        }

        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
