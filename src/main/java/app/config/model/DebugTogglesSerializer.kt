/*
 * Converts DebugToggles to and from a structured format with two optional, nullable elements,
 * console and webview. deserialize reads the keys in whatever order the input gives them. It keeps
 * null for any key that is absent or explicitly null and passes both values to the internal
 * constructor. serialize writes a toggle only when it is non-null or the format asks for default
 * values. By default, then, a DebugToggles with both toggles null encodes as an empty object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.nullable

@OptIn(InternalSerializationApi::class)
public object DebugTogglesSerializer : GeneratedSerializer<DebugToggles> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.DebugToggles", this, 2).apply {
    addElement("console", isOptional = true)
    // The key is "webview" in lower case while the property is webView. The decoder matches input
    // by this key, so changing it changes the expected format.
    addElement("webview", isOptional = true)
  }

  /**
   * The nullable wrappers match the nullable properties, and the order follows the element
   * indices.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ConsoleToggleSerializer.nullable, WebViewToggleSerializer.nullable)

  override fun deserialize(decoder: Decoder): DebugToggles {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    var seenMask0 = 0
    var consoleField: ConsoleToggle? = null
    var webViewField: WebViewToggle? = null
    while (true) {
      when (val elementIndex = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          // Nullable decoding lets an explicit null in the input produce a null toggle instead of
          // an error.
          consoleField = composite.decodeNullableSerializableElement(descriptor, 0, ConsoleToggleSerializer, consoleField)
          seenMask0 = seenMask0 or 0x1
        }
        1 -> {
          webViewField = composite.decodeNullableSerializableElement(descriptor, 1, WebViewToggleSerializer, webViewField)
          seenMask0 = seenMask0 or 0x2
        }
        else -> throw UnknownFieldException(elementIndex)
      }
    }
    composite.endStructure(descriptor)
    // Neither key is required, so an empty input object yields DebugToggles with both toggles
    // null.
    return DebugToggles(console = consoleField, webView = webViewField)
  }

  override fun serialize(encoder: Encoder, `value`: DebugToggles) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    // Example: with console set and webView null, only the console key is written unless the
    // format encodes defaults.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.console != null) composite.encodeNullableSerializableElement(descriptor, 0, ConsoleToggleSerializer, value.console)
    if (composite.shouldEncodeElementDefault(descriptor, 1) || value.webView != null) composite.encodeNullableSerializableElement(descriptor, 1, WebViewToggleSerializer, value.webView)
    composite.endStructure(descriptor)
  }

  /**
   * DebugToggles is not generic, so the array is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
