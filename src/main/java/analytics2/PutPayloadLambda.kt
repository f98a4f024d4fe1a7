/*
 * Puts the pair into an event's extra params, overwriting that key, unless the value is null.
 */
package analytics2

class PutPayloadLambda(private val paramPair: Pair<String, String?>) : suspend (AnalyticsEvent) -> Unit {
    override suspend fun invoke(event: AnalyticsEvent) {
        paramPair.second?.let {
            event.extraParams[paramPair.first] = it
        }
    }
}
