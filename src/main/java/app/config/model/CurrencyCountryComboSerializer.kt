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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializes CurrencyCountryCombo as two optional elements: currency as a nullable string at index
 * 0, and countries at index 1 through the serializer at position 1 of
 * CurrencyCountryCombo.serializers.
 */
object CurrencyCountryComboSerializer : GeneratedSerializer<CurrencyCountryCombo> {
    override val descriptor: SerialDescriptor
        get() {
            // Each access builds the descriptor anew, and its element count must equal the two
            // addElement calls.
            val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.CurrencyCountryCombo", CurrencyCountryComboSerializer, 2)
            pluginGeneratedSerialDescriptor.addElement("currency", true)
            pluginGeneratedSerialDescriptor.addElement("countries", true)
            return pluginGeneratedSerialDescriptor
        }

    /**
     * Index 0 uses StringSerializer directly while index 1 borrows from
     * CurrencyCountryCombo.serializers, and both are wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer.nullable,
            CurrencyCountryCombo.serializers[1].nullable
        )

    override fun deserialize(decoder: Decoder): CurrencyCountryCombo {
        val desc = descriptor
        val beginStructure = decoder.beginStructure(desc)
        // Read once, so every index-1 decode uses the same serializer entry.
        val kSerializerArr = CurrencyCountryCombo.serializers
        var decodeNullableSerializableElement: String? = null

        var z = true
        // Countries are decoded as a List<String>, and a missing countries key leaves this null
        // rather than an empty list.
        var decodeNullableSerializableElement2: List<String>? = null
        while (z) {
            val decodeElementIndex = beginStructure.decodeElementIndex(desc)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Only indexes 0 and 1 are accepted, and anything else throws.
                        throw UnknownFieldException(decodeElementIndex)
                    }
                    // Passes the list read so far for index 1, so a repeated countries key hands
                    // the decoder the earlier list.
                    decodeNullableSerializableElement2 = beginStructure.decodeNullableSerializableElement(desc, 1, kSerializerArr[1], decodeNullableSerializableElement2)
                } else {
                    decodeNullableSerializableElement = beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer, decodeNullableSerializableElement)
                }
            } else {
                z = false
            }
        }
        // Closes the object, and currency and countries stay null if their keys never appeared.
        beginStructure.endStructure(desc)
        return CurrencyCountryCombo(decodeNullableSerializableElement, decodeNullableSerializableElement2)
    }


    override fun serialize(encoder: Encoder, value: CurrencyCountryCombo) {
        val desc = descriptor
        val beginStructure = encoder.beginStructure(desc)
        val kSerializerArr = CurrencyCountryCombo.serializers
        // currency is emitted when set or when the format asks for defaults. With neither, the key
        // is left out.
        if (beginStructure.shouldEncodeElementDefault(desc, 0) || value.currency != null) {
            beginStructure.encodeNullableSerializableElement(desc, 0, StringSerializer, value.currency)
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 1) || value.countries != null) {
            // countries goes through the same serializer entry used to decode it, so the written
            // shape stays readable by deserialize.
            beginStructure.encodeNullableSerializableElement(desc, 1, kSerializerArr[1], value.countries)
        }

        beginStructure.endStructure(desc)
    }


    /**
     * Empty because CurrencyCountryCombo has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
