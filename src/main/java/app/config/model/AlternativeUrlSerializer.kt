/*
 * Converts AlternativeUrl to and from a structured format by reading and writing its elements by
 * index. The descriptor lists five keys in constructor order. deserialize walks whatever keys the
 * input holds and sets a bit per key in a mask, then rejects input lacking any of the four
 * required keys before it builds the object. serialize writes the keys in descriptor order and
 * leaves out isFallback when it is false, unless the format asks for defaults. The three
 * string-list elements take their serializers from AlternativeUrl's companion array, at the same
 * index as the element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.config.model

import app.config.endpoint.Endpoint
import app.config.endpoint.EndpointSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object AlternativeUrlSerializer : GeneratedSerializer<AlternativeUrl> {
  /**
   * Only isFallback is optional. The keys alternatives, environments, regions and endpoint are
   * marked required, which is why this serializer checks its mask before calling the
   * constructor.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.AlternativeUrl", this, 5).apply {
    addElement("isFallback", isOptional = true)
    addElement("alternatives", isOptional = false)
    addElement("environments", isOptional = false)
    addElement("regions", isOptional = false)
    addElement("endpoint", isOptional = false)
  }

  /**
   * Entry i must describe element i of the descriptor, so this order has to follow the addElement
   * calls. isFallback uses the plain Boolean serializer because the property is not nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer,
      AlternativeUrl.Companion.serializers[1] as KSerializer<List<String>>, AlternativeUrl.Companion.serializers[2] as KSerializer<List<String>>,
      AlternativeUrl.Companion.serializers[3] as KSerializer<List<String>>, EndpointSerializer)

  override fun deserialize(decoder: Decoder): AlternativeUrl {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    // Bit i is set when element i is read. Bit 0x1 (isFallback) is tracked but is not part of the
    // required set.
    var seenMask0 = 0
    // Starts at false, so input without an isFallback key builds an AlternativeUrl whose
    // isFallback is false.
    var isFallbackField: Boolean = false
    // A field stays null when its key is absent. The seen mask, not the null value, records that
    // the key was missing.
    var alternativesField: List<String>? = null
    var environmentsField: List<String>? = null
    var regionsField: List<String>? = null
    var endpointField: Endpoint? = null
    while (true) {
      // The decoder reports keys in input order, not descriptor order, so these branches can run
      // in any sequence. DECODE_DONE ends the object.
      when (val elementIndex = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          isFallbackField = composite.decodeBooleanElement(descriptor, 0)
          seenMask0 = seenMask0 or 0x1
        }
        1 -> {
          alternativesField = composite.decodeSerializableElement(descriptor, 1, AlternativeUrl.Companion.serializers[1] as KSerializer<List<String>>, alternativesField)
          seenMask0 = seenMask0 or 0x2
        }
        2 -> {
          environmentsField = composite.decodeSerializableElement(descriptor, 2, AlternativeUrl.Companion.serializers[2] as KSerializer<List<String>>, environmentsField)
          seenMask0 = seenMask0 or 0x4
        }
        3 -> {
          regionsField = composite.decodeSerializableElement(descriptor, 3, AlternativeUrl.Companion.serializers[3] as KSerializer<List<String>>, regionsField)
          seenMask0 = seenMask0 or 0x8
        }
        4 -> {
          endpointField = composite.decodeSerializableElement(descriptor, 4, EndpointSerializer, endpointField)
          seenMask0 = seenMask0 or 0x10
        }
        else -> throw UnknownFieldException(elementIndex)
      }
    }
    // Called before the mask check and the return, so the decoder has consumed the end of the
    // object whether or not a required key turns out to be missing.
    composite.endStructure(descriptor)
    // The mask is checked for the required keys before the decoded values go to the constructor.
    if (0x1E != (0x1E and seenMask0)) throwMissingFieldException(seenMask0, 0x1E, descriptor)
    // Example: input with only isFallback and alternatives gives a mask of 0x3. 0x1E and 0x3 is
    // 0x2, which is not 0x1E, so the check above throws and names environments, regions and
    // endpoint. Once the check passes, each required local has been assigned, so the !! operators
    // do not meet a null from a missing key.
    return AlternativeUrl(isFallback = isFallbackField, alternatives = alternativesField!!, environments = environmentsField!!,
        regions = regionsField!!, endpoint = endpointField!!)
  }

  override fun serialize(encoder: Encoder, `value`: AlternativeUrl) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    // With isFallback false and a format that omits defaults, the key is skipped. A true value is
    // always written.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.isFallback) composite.encodeBooleanElement(descriptor, 0, value.isFallback)
    // The required keys are written without a condition, matching their non-optional entries in
    // the descriptor.
    composite.encodeSerializableElement(descriptor, 1, AlternativeUrl.Companion.serializers[1] as KSerializer<List<String>>, value.alternatives)
    composite.encodeSerializableElement(descriptor, 2, AlternativeUrl.Companion.serializers[2] as KSerializer<List<String>>, value.environments)
    composite.encodeSerializableElement(descriptor, 3, AlternativeUrl.Companion.serializers[3] as KSerializer<List<String>>, value.regions)
    composite.encodeSerializableElement(descriptor, 4, EndpointSerializer, value.endpoint)
    composite.endStructure(descriptor)
  }

  /**
   * AlternativeUrl has no type parameters, so there are no argument serializers.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
