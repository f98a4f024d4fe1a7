/*
 * Converts OsOverride to and from a structured format with two optional, nullable elements: a name
 * string and a version handled by OsVersionSerializer. deserialize reads the keys in input order
 * and leaves null for any key that is missing or null, then builds the object from both values.
 * serialize writes each element only when it is non-null, unless the format encodes defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
public object OsOverrideSerializer : GeneratedSerializer<OsOverride> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.OsOverride", this, 2).apply {
    addElement("name", isOptional = true)
    addElement("version", isOptional = true)
  }

  /**
   * Index 0 is the name and index 1 the version. Both are wrapped as nullable to match the
   * nullable properties.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable, OsVersionSerializer.nullable)

  override fun deserialize(decoder: Decoder): OsOverride {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    var seenMask0 = 0
    var nameField: String? = null
    // Decoded through OsVersionSerializer below, which yields the VersionRange stored in the
    // version property.
    var versionField: VersionRange? = null
    while (true) {
      // Keys may come in either order, and any index other than 0 or 1 raises
      // UnknownFieldException.
      when (val elementIndex = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          nameField = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, nameField)
          seenMask0 = seenMask0 or 0x1
        }
        1 -> {
          versionField = composite.decodeNullableSerializableElement(descriptor, 1, OsVersionSerializer, versionField)
          seenMask0 = seenMask0 or 0x2
        }
        else -> throw UnknownFieldException(elementIndex)
      }
    }
    composite.endStructure(descriptor)
    // Input with only a name gives an OsOverride whose version is null.
    return OsOverride(name = nameField, version = versionField)
  }

  override fun serialize(encoder: Encoder, `value`: OsOverride) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.name != null) composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.name)
    // Example: with the name set and the version null, only the name key is written, unless the
    // format encodes defaults.
    if (composite.shouldEncodeElementDefault(descriptor, 1) || value.version != null) composite.encodeNullableSerializableElement(descriptor, 1, OsVersionSerializer, value.version)
    composite.endStructure(descriptor)
  }

  /**
   * OsOverride has no type parameters.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
