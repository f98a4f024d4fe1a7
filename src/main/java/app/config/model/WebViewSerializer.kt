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
 * Reads and writes WebView as a one-element structure whose only element, onLoadDebugScriptUrl at
 * index 0, is a nullable string.
 */
object WebViewSerializer : GeneratedSerializer<WebView> {
    override val descriptor: SerialDescriptor
        get() {
            // Built on each access with a single optional element, so an input object without the
            // key still decodes.
            val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.WebView", WebViewSerializer, 1)
            pluginGeneratedSerialDescriptor.addElement("onLoadDebugScriptUrl", true)
            return pluginGeneratedSerialDescriptor
        }

    /**
     * One entry, the nullable string serializer for index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer.nullable
        )

    override fun deserialize(decoder: Decoder): WebView {
        val desc = descriptor
        val beginStructure = decoder.beginStructure(desc)
        var decodeNullableSerializableElement: String? = null

        var i2 = 0
        // The loop stores each reported index and runs until decodeElementIndex returns -1.
        while (beginStructure.decodeElementIndex(desc).also { i2 = it } != -1) {
            if (i2 != 0) {
                // With only one element, any nonzero index is unknown and throws.
                throw UnknownFieldException(i2)
            }
            // The current value is passed as the previous one, so a repeated key hands the decoder
            // the earlier string.
            decodeNullableSerializableElement = beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer, decodeNullableSerializableElement)
        }
        // Once the loop ends the structure is closed and WebView is built, and an empty input
        // object gives a null URL.
        beginStructure.endStructure(desc)
        return WebView(decodeNullableSerializableElement)
    }


    override fun serialize(encoder: Encoder, value: WebView) {
        val desc = descriptor
        val beginStructure = encoder.beginStructure(desc)

        // A null URL is skipped unless the encoder requests default values for index 0.
        if (beginStructure.shouldEncodeElementDefault(desc, 0) || value.onLoadDebugScriptUrl != null) {
            beginStructure.encodeNullableSerializableElement(desc, 0, StringSerializer, value.onLoadDebugScriptUrl)
        }

        beginStructure.endStructure(desc)
    }

    /**
     * WebView takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
