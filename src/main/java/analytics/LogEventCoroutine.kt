package analytics

import events.buildEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tracking.EventBuilder
import app.util.SdkUtils

/**
 * Builds an analytics [EventBuilder] and logs it to the console.
 * @param event the [EventBuilder] that should be logged
 */
internal suspend fun CoroutineScope.logEvent(event: EventBuilder, dispatcher: AnalyticsClient) {
    // Any failure while building or logging is logged here and never rethrown to the caller.
    try {
        val sdkContext = dispatcher.dependencyContainer
        val analyticsEvent = withContext(Dispatchers.IO) { buildEvent(event, sdkContext) }
        dispatcher.logEventToConsole(analyticsEvent)
    } catch (exception: Throwable) {
        SdkUtils.logError(exception, "Failed to log event to console: ${event.eventName} - ${exception.message}", 4, this)
    }
}
