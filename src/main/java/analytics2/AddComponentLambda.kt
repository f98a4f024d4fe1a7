/*
 * Appends the payload to an event's extra payloads only when no payload of the exact same runtime
 * class is already there.
 */
package analytics2

import klarna.payloads.Payload

class AddComponentLambda(private val component: Payload) : suspend (AnalyticsEvent) -> Unit {
    override suspend fun invoke(event: AnalyticsEvent) {
        if (event.extraPayloads.any { it::class.java == component::class.java }) {
            return
        }
        event.extraPayloads.add(component)
    }
}
