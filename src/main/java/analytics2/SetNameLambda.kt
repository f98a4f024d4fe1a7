/*
 * Replaces the event name held in the event's metadata payload.
 */
package analytics2

class SetNameLambda(private val name: String) : suspend (AnalyticsEvent) -> Unit {
    override suspend fun invoke(event: AnalyticsEvent) {
        event.payloads.metadata.eventName = name
    }
}
