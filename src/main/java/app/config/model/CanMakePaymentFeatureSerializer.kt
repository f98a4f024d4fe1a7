/*
 * Reads and writes CanMakePaymentFeature through the kotlinx.serialization generated-serializer
 * interface as a structure with one optional, nullable list element. All three members take the
 * element serializer from slot 0 of the feature's companion serializers array. deserialize must
 * open the structure, loop over its elements and then close it, in that order.
 */
package app.config.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.builtins.nullable

@OptIn(InternalSerializationApi::class)
object CanMakePaymentFeatureSerializer : GeneratedSerializer<CanMakePaymentFeature> {
    override fun childSerializers(): Array<KSerializer<*>> {
        val s = CanMakePaymentFeature.serializers
        return arrayOf(
            s[0].nullable
        )
    }

    /**
     * The third argument fixes the element count at 1. Passing true to addElement marks the field
     * optional, so input without it decodes to null instead of failing.
     */
    override val descriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.CanMakePaymentFeature", this, 1).apply {
        addElement("supportedCurrencyCountryCombos", true)
    }

    override fun deserialize(decoder: Decoder): CanMakePaymentFeature {
        var index = 0
        var supportedCurrencyCountryCombos: List<String>? = null


        val input = decoder.beginStructure(descriptor)
        val s = CanMakePaymentFeature.serializers
        mainLoop@ while(true) {
            when(val i = input.decodeElementIndex(descriptor)) {
                // The decoder returns element indices in the order the input holds them, and
                // DECODE_DONE once none remain. Any index other than 0 throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break@mainLoop
                0 -> {
                    supportedCurrencyCountryCombos = input.decodeNullableSerializableElement(descriptor, 0, s[0], supportedCurrencyCountryCombos)
                    index = index or 1
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        return CanMakePaymentFeature(
            supportedCurrencyCountryCombos
        )
    }

    override fun serialize(encoder: Encoder, value: CanMakePaymentFeature) {
        val output = encoder.beginStructure(descriptor)
        val s = CanMakePaymentFeature.serializers
        // A null list is skipped unless the format asks to encode defaults. With defaults off, a
        // null value writes an empty structure, such as {} in JSON.
        if(output.shouldEncodeElementDefault(descriptor, 0) || value.supportedCurrencyCountryCombos != null) {
            output.encodeNullableSerializableElement(descriptor, 0, s[0], value.supportedCurrencyCountryCombos)
        }

        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
