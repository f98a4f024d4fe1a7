/*
 * Converts FeatureState, a single optional enabled flag, to and from a structured format. The flag
 * is a nullable Boolean, so it has three states: true, false, and absent or null. deserialize
 * leaves it null when the key is missing. serialize omits it when it is null, unless the format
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

@OptIn(InternalSerializationApi::class)
public object FeatureStateSerializer : GeneratedSerializer<FeatureState> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.FeatureState", this, 1).apply {
    addElement("enabled", isOptional = true)
  }

  /**
   * BooleanSerializer is wrapped as nullable because enabled is Boolean? rather than Boolean.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer.nullable)

  override fun deserialize(decoder: Decoder): FeatureState {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    var seenMask0 = 0
    var enabledField: Boolean? = null
    while (true) {
      when (val elementIndex = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          // An explicit null for enabled decodes to null, the same result as a missing key.
          enabledField = composite.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, enabledField)
          seenMask0 = seenMask0 or 0x1
        }
        else -> throw UnknownFieldException(elementIndex)
      }
    }
    composite.endStructure(descriptor)
    // An empty input object yields FeatureState(enabled = null).
    return FeatureState(enabled = enabledField)
  }

  override fun serialize(encoder: Encoder, `value`: FeatureState) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    // enabled=false is non-null, so it is written even when defaults are skipped. Only null is
    // left out.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.enabled != null) composite.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer, value.enabled)
    composite.endStructure(descriptor)
  }

  /**
   * FeatureState has no type parameters.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
