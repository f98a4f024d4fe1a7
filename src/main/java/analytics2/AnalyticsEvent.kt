/*
 * Holds one analytics event and flattens it into a map keyed by payload identifier, adding the
 * caller's extra payloads and extra parameters on top of the fixed payload set.
 */
package analytics2

import analytics.AnalyticsLevel
import kotlinx.serialization.Serializable
import klarna.payloads.Payload

@Serializable
internal data class AnalyticsEvent(
    val name: String,
    val level: AnalyticsLevel,
    val payloads: AnalyticsEventPayloads,
    val extraPayloads: MutableList<@Serializable(with = AnalyticsPayloadSerializer::class) Payload>,
    val extraParams: MutableMap<String, String?>
) {
    internal fun toMap(): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>().apply {
            putAll(payloads.toMap())
            for (payload in extraPayloads) {
                // This runs after putAll, so an extra payload whose identifier matches a base
                // payload replaces it.
                this.put(payload.identifier, payload.toParams())
            }
        }
        if (extraParams.isNotEmpty()) {
            // The copy stops later edits to extraParams from changing the returned map, and the
            // key is left out when there are no extra params.
            map["extraParams"] = extraParams.toMutableMap()
        }
        return map
    }
}
