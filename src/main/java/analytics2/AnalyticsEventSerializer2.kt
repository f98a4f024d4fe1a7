/*
 * Implements both analytics serializers in one class switched by kind. Kind 0 writes a whole
 * AnalyticsEventPayloads as a map from identifier to parameter map, and kind 1 writes one Payload
 * as a flat parameter map. Kind 0's map serializer nests kind 1's, so both produce the same
 * string-to-string format inside. Both paths strip null values through encode but treat the result
 * differently.
 */
package analytics2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import klarna.payloads.Payload

/**
 * Kind 0 serializes [AnalyticsEventPayloads], kind 1 a single [Payload].
 */
private class AnalyticsEventSerializer2(private val kind: Int) :
    KSerializer<Any> {

    /**
     * For kind 0 this builds a kind-1 instance only to borrow its map serializer. Kind 1 takes the
     * else branch, so construction does not recurse any further.
     */
    @Suppress("UNCHECKED_CAST")
    private val mapSerializer: KSerializer<Map<String, Any>> = when (kind) {
        0 -> MapSerializer(
            String.serializer(), AnalyticsEventSerializer2(1).mapSerializer
        )
        else -> MapSerializer(String.serializer(), String.serializer())
    } as KSerializer<Map<String, Any>>

    /**
     * The descriptor declares a class with one map-typed element, while serialize passes the map
     * value itself to the encoder.
     */
    override val descriptor: SerialDescriptor = when (kind) {
        0 -> buildClassSerialDescriptor("AnalyticsEventPayloads") {
            element("payloads", mapSerializer.descriptor)
        }
        else -> buildClassSerialDescriptor("AnalyticsPayload") {
            element("params", mapSerializer.descriptor)
        }
    }


    override fun deserialize(decoder: Decoder): Any {
        return when (kind) {
            0 -> throw UnsupportedOperationException("Deserialization is not supported")
            else -> TODO("Not yet implemented")
        }
    }

    override fun serialize(encoder: Encoder, value: Any) {
        when (kind) {
            0 -> {
                // Payloads without any non-null value are left out; in the others null values become "".
                var payloadsAsMap: Map<String, Map<String, String>> =
                    (value as AnalyticsEventPayloads).toMap()
                        .filter { encode(it.value).isNotEmpty() }
                        .mapValues { payload -> payload.value.mapValues { it.value ?: "" } }
                // For example, {sdk: {a: null, b: "1"}, device: {x: null}} becomes {sdk: {a: "",
                // b: "1"}}. Device is dropped, and the kept payload keeps its null key as an empty
                // string.
                encoder.encodeSerializableValue(mapSerializer, payloadsAsMap)
            }
            else -> {
                // Here null entries are removed instead of blanked, so {a: null, b: "1"} becomes
                // {b: "1"}. A payload whose values are all null is written as an empty map, not
                // omitted.
                val payloadDescriptionMap: Map<String, String> =
                    (value as Payload).toParams().let(::encode)
                encoder.encodeSerializableValue(mapSerializer, payloadDescriptionMap)
            }
        }
    }

    // Drops the entries whose value is null.
    private fun encode(paramsMap: Map<String, String?>): Map<String, String> {
        // After the filter no value is null, so the elvis only narrows the type to String.
        return paramsMap.filter {
            it.value != null
        }.mapValues { it.value ?: "" }
    }
}

/** Serializer for [AnalyticsEventPayloads]. */
internal class AnalyticsEventPayloadsSerializer : KSerializer<Any> by AnalyticsEventSerializer2(0)

/** Serializer for a single [Payload]. */
internal class AnalyticsPayloadSerializer : KSerializer<Any> by AnalyticsEventSerializer2(1)
