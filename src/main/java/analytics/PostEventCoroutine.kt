/*
 * Builds an analytics event on the IO dispatcher, sends it through the client, and then prints it
 * to the console. Build and send failures are logged, not thrown.
 */
package analytics

import analytics2.AnalyticsEvent
import events.buildEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tracking.EventBuilder
import app.util.SdkUtils

/**
 * Builds and posts an analytics [EventBuilder], then logs it to the console.
 * @param event the [EventBuilder] that should be posted
 */
internal suspend fun CoroutineScope.postEvent(event: EventBuilder, dispatcher: AnalyticsClient) {
    // A failed build is logged and gives null, so nothing is sent or printed.
    val analyticsEvent: AnalyticsEvent? = try {
        val sdkContext = dispatcher.dependencyContainer
        withContext(Dispatchers.IO) { buildEvent(event, sdkContext) }
    } catch (exception: Throwable) {
        SdkUtils.logError(exception, "Failed to build event: ${event.eventName} - ${exception.message}", 4, this)
        null
    }
    analyticsEvent?.let {
        val eventName = it.name
        try {
            dispatcher.sendEvent(it)
        } catch (exception: Throwable) {
            SdkUtils.logError(exception, "Failed to post event: $eventName - ${exception.message}", 4, dispatcher)
        } finally {
            // Runs in finally, so the event is printed whether the send succeeds or throws.
            dispatcher.logEventToConsole(it)
        }
    }
}
