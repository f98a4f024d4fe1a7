/*
 * Converts Localization to and from a structured format with five optional, nullable elements: one
 * Boolean and four strings. deserialize collects each key into a local in whatever order the input
 * lists them. It then builds the object with null for any key never seen or given as null.
 * serialize writes each non-null property in descriptor order, or every property when the format
 * encodes defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
public object LocalizationSerializer : GeneratedSerializer<Localization> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.Localization", this, 5).apply {
    addElement("default", isOptional = true)
    addElement("locale", isOptional = true)
    addElement("language", isOptional = true)
    addElement("region", isOptional = true)
    addElement("value", isOptional = true)
  }

  /**
   * Order must match the element indices: index 0 is the Boolean default flag, and 1 to 4 are
   * strings.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)

  override fun deserialize(decoder: Decoder): Localization {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    var seenMask0 = 0
    // Holds the value of the "default" key, passed to the constructor parameter default.
    var isDefaultField: Boolean? = null
    var localeField: String? = null
    var languageField: String? = null
    var regionField: String? = null
    var valueField: String? = null
    while (true) {
      // Keys can appear in any order, and an index beyond 4 raises UnknownFieldException.
      when (val elementIndex = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          isDefaultField = composite.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, isDefaultField)
          seenMask0 = seenMask0 or 0x1
        }
        1 -> {
          localeField = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, localeField)
          seenMask0 = seenMask0 or 0x2
        }
        2 -> {
          languageField = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, languageField)
          seenMask0 = seenMask0 or 0x4
        }
        3 -> {
          regionField = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, regionField)
          seenMask0 = seenMask0 or 0x8
        }
        4 -> {
          valueField = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, valueField)
          seenMask0 = seenMask0 or 0x10
        }
        else -> throw UnknownFieldException(elementIndex)
      }
    }
    composite.endStructure(descriptor)
    // All five keys are optional, so the constructor gets whatever was decoded. A missing key and
    // an explicit null both yield null.
    return Localization(
      `default` = isDefaultField,
      locale = localeField,
      language = languageField,
      region = regionField,
      value = valueField,
    )
  }

  override fun serialize(encoder: Encoder, `value`: Localization) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    // Example: default=false is non-null and is written, while locale=null is skipped unless the
    // format encodes defaults.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.default != null) composite.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer, value.default)
    if (composite.shouldEncodeElementDefault(descriptor, 1) || value.locale != null) composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.locale)
    if (composite.shouldEncodeElementDefault(descriptor, 2) || value.language != null) composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.language)
    if (composite.shouldEncodeElementDefault(descriptor, 3) || value.region != null) composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.region)
    if (composite.shouldEncodeElementDefault(descriptor, 4) || value.value != null) composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.value)
    composite.endStructure(descriptor)
  }

  /**
   * Localization has no type parameters, so there are no argument serializers.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
