/*
 * Converts FeatureToggles to and from a structured format with six optional, nullable elements.
 * Each nested feature goes through its own serializer, and the blacklistUrls list serializer comes
 * from the FeatureToggles companion array at index 2, cast to its element type. deserialize fills
 * one local per key, in whatever order the keys arrive, and passes them all to the internal
 * constructor, so missing keys become null. serialize mirrors this by writing only non-null
 * properties, unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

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

@OptIn(InternalSerializationApi::class)
public object FeatureTogglesSerializer : GeneratedSerializer<FeatureToggles> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.FeatureToggles", this, 6).apply {
    addElement("osm", isOptional = true)
    addElement("analytics", isOptional = true)
    addElement("blacklistUrls", isOptional = true)
    // The key is "authenticationBrowser" while the property is authenticationBrowserFeature. Input
    // is matched by this key.
    addElement("authenticationBrowser", isOptional = true)
    addElement("canMakePayment", isOptional = true)
    addElement("regionMapping", isOptional = true)
  }

  /**
   * Positions must line up with the addElement calls. Index 2 takes the companion entry wrapped as
   * nullable because the blacklistUrls property is nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(FeatureStateSerializer.nullable, AnalyticsFeatureSerializer.nullable, (FeatureToggles.Companion.serializers[2] as KSerializer<ArrayList<String>>).nullable, AuthenticationBrowserFeatureSerializer.nullable, CanMakePaymentFeatureSerializer.nullable,
      RegionMappingSerializer.nullable)

  override fun deserialize(decoder: Decoder): FeatureToggles {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    var seenMask0 = 0
    var osmField: FeatureState? = null
    var analyticsField: AnalyticsFeature? = null
    var blacklistUrlsField: ArrayList<String>? = null
    var authenticationBrowserField: AuthenticationBrowserFeature? = null
    var canMakePaymentField: CanMakePaymentFeature? = null
    var regionMappingField: RegionMapping? = null
    while (true) {
      // Keys may arrive in any order, and an index outside 0 to 5 raises UnknownFieldException.
      when (val elementIndex = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          osmField = composite.decodeNullableSerializableElement(descriptor, 0, FeatureStateSerializer, osmField)
          seenMask0 = seenMask0 or 0x1
        }
        1 -> {
          analyticsField = composite.decodeNullableSerializableElement(descriptor, 1, AnalyticsFeatureSerializer, analyticsField)
          seenMask0 = seenMask0 or 0x2
        }
        2 -> {
          // The cast relies on companion entry 2 being the ArrayList-of-String serializer set in
          // FeatureToggles. Changing that entry means changing this cast and the matching ones in
          // childSerializers and serialize.
          blacklistUrlsField = composite.decodeNullableSerializableElement(descriptor, 2, FeatureToggles.Companion.serializers[2] as KSerializer<ArrayList<String>>, blacklistUrlsField)
          seenMask0 = seenMask0 or 0x4
        }
        3 -> {
          authenticationBrowserField = composite.decodeNullableSerializableElement(descriptor, 3, AuthenticationBrowserFeatureSerializer, authenticationBrowserField)
          seenMask0 = seenMask0 or 0x8
        }
        4 -> {
          canMakePaymentField = composite.decodeNullableSerializableElement(descriptor, 4, CanMakePaymentFeatureSerializer, canMakePaymentField)
          seenMask0 = seenMask0 or 0x10
        }
        5 -> {
          regionMappingField = composite.decodeNullableSerializableElement(descriptor, 5, RegionMappingSerializer, regionMappingField)
          seenMask0 = seenMask0 or 0x20
        }
        else -> throw UnknownFieldException(elementIndex)
      }
    }
    composite.endStructure(descriptor)
    // None of the six keys is required, so every argument may be null. An empty input object gives
    // a FeatureToggles with all properties null.
    return FeatureToggles(
      osm = osmField,
      analytics = analyticsField,
      blacklistUrls = blacklistUrlsField,
      authenticationBrowserFeature = authenticationBrowserField,
      canMakePayment = canMakePaymentField,
      regionMapping = regionMappingField,
    )
  }

  override fun serialize(encoder: Encoder, `value`: FeatureToggles) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.osm != null) composite.encodeNullableSerializableElement(descriptor, 0, FeatureStateSerializer, value.osm)
    if (composite.shouldEncodeElementDefault(descriptor, 1) || value.analytics != null) composite.encodeNullableSerializableElement(descriptor, 1, AnalyticsFeatureSerializer, value.analytics)
    // Example: an empty blacklistUrls list is non-null and is written as an empty list. By
    // default, only null is skipped.
    if (composite.shouldEncodeElementDefault(descriptor, 2) || value.blacklistUrls != null) composite.encodeNullableSerializableElement(descriptor, 2, FeatureToggles.Companion.serializers[2] as KSerializer<ArrayList<String>>, value.blacklistUrls)
    if (composite.shouldEncodeElementDefault(descriptor, 3) || value.authenticationBrowserFeature != null) composite.encodeNullableSerializableElement(descriptor, 3, AuthenticationBrowserFeatureSerializer, value.authenticationBrowserFeature)
    if (composite.shouldEncodeElementDefault(descriptor, 4) || value.canMakePayment != null) composite.encodeNullableSerializableElement(descriptor, 4, CanMakePaymentFeatureSerializer, value.canMakePayment)
    if (composite.shouldEncodeElementDefault(descriptor, 5) || value.regionMapping != null) composite.encodeNullableSerializableElement(descriptor, 5, RegionMappingSerializer, value.regionMapping)
    composite.endStructure(descriptor)
  }

  /**
   * FeatureToggles is not generic, so the array is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
