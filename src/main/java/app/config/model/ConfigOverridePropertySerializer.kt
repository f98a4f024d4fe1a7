// The generated-serializer helpers used here are internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Maps ConfigOverrideProperty to a four-element structure: console at 0, analytics at 1, disabled
 * at 2 and the timeout at 3. The two nested objects go to ConfigOverrideConsoleSerializer and
 * ConfigOverrideAnalyticsSerializer, and the scalars go to the built-in Boolean and Int
 * serializers.
 */
object ConfigOverridePropertySerializer : GeneratedSerializer<ConfigOverrideProperty> {
    override val descriptor: SerialDescriptor
        get() {
            // Built afresh on each access, and the declared count of 4 must equal the number of
            // addElement calls that follow.
            val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.ConfigOverrideProperty", ConfigOverridePropertySerializer, 4)
            // Every element is flagged optional, so an empty input object decodes to an instance
            // with all four fields null.
            pluginGeneratedSerialDescriptor.addElement("console", true)
            pluginGeneratedSerialDescriptor.addElement("analytics", true)
            pluginGeneratedSerialDescriptor.addElement("disabled", true)
            pluginGeneratedSerialDescriptor.addElement("signInWithKlarnaTokenizationTimeout", true)
            return pluginGeneratedSerialDescriptor
        }

    /**
     * The order here must follow the element indexes, because the descriptor takes each element's
     * descriptor from this array by position.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            ConfigOverrideConsoleSerializer.nullable,
            ConfigOverrideAnalyticsSerializer.nullable,
            BooleanSerializer.nullable,
            IntSerializer.nullable
        )

    override fun deserialize(decoder: Decoder): ConfigOverrideProperty {
        val desc = descriptor
        val beginStructure = decoder.beginStructure(desc)
        // One accumulator per element, each starting null, so a missing key leaves that
        // constructor argument null.
        var decodeNullableSerializableElement: ConfigOverrideConsole? = null

        var z = true
        var decodeNullableSerializableElement2: ConfigOverrideAnalytics? = null
        var decodeNullableSerializableElement3: Boolean? = null
        var decodeNullableSerializableElement4: Int? = null
        while (z) {
            // Reports the next present element or -1 when the structure is exhausted, and the
            // nested checks below pick the field for that index.
            val decodeElementIndex = beginStructure.decodeElementIndex(desc)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                // Indexes past 3 end decoding with UnknownFieldException.
                                throw UnknownFieldException(decodeElementIndex)
                            }
                            // Each branch passes the field's current value as the previous value,
                            // so if a key repeats the decoder receives what was read before.
                            decodeNullableSerializableElement4 = beginStructure.decodeNullableSerializableElement(desc, 3, IntSerializer, decodeNullableSerializableElement4)
                        } else {
                            decodeNullableSerializableElement3 = beginStructure.decodeNullableSerializableElement(desc, 2, BooleanSerializer, decodeNullableSerializableElement3)
                        }
                    } else {
                        decodeNullableSerializableElement2 = beginStructure.decodeNullableSerializableElement(desc, 1, ConfigOverrideAnalyticsSerializer, decodeNullableSerializableElement2)
                    }
                } else {
                    // The nested console object is decoded by ConfigOverrideConsoleSerializer,
                    // which opens and closes its own inner structure.
                    decodeNullableSerializableElement = beginStructure.decodeNullableSerializableElement(desc, 0, ConfigOverrideConsoleSerializer, decodeNullableSerializableElement)
                }
            } else {
                z = false
            }
        }
        // Closes the structure after the last element, and the constructor then receives the
        // fields in declaration order.
        beginStructure.endStructure(desc)
        return ConfigOverrideProperty(decodeNullableSerializableElement, decodeNullableSerializableElement2, decodeNullableSerializableElement3, decodeNullableSerializableElement4)
    }

    /**
     * Each field is written only if non-null, unless shouldEncodeElementDefault asks for that
     * index. Only null is skipped, so disabled = false is still written.
     */
    override fun serialize(encoder: Encoder, value: ConfigOverrideProperty) {
        val desc = descriptor
        val beginStructure = encoder.beginStructure(desc)

        if (beginStructure.shouldEncodeElementDefault(desc, 0) || value.console != null) {
            beginStructure.encodeNullableSerializableElement(desc, 0, ConfigOverrideConsoleSerializer, value.console)
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 1) || value.analytics != null) {
            beginStructure.encodeNullableSerializableElement(desc, 1, ConfigOverrideAnalyticsSerializer, value.analytics)
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 2) || value.disabled != null) {
            beginStructure.encodeNullableSerializableElement(desc, 2, BooleanSerializer, value.disabled)
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 3) || value.signInWithKlarnaTokenizationTimeout != null) {
            beginStructure.encodeNullableSerializableElement(desc, 3, IntSerializer, value.signInWithKlarnaTokenizationTimeout)
        }

        beginStructure.endStructure(desc)
    }

    /**
     * No type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
