// Stands in for the Klarna Mobile SDK's analytics logger (analytics.AnalyticsLogger; the tree's copy stays out: it needs the SDK's dependency container and analytics client): the SDK's analytics server is not reachable here, so events go to the log.
package analytics

import events.EventBuilder
import logging.logDebug

class AnalyticsLogger(dependencyContainer: Any?) {
    fun logEvent(eventBuilder: EventBuilder) {
        logDebug(this, "${eventBuilder.level} ${eventBuilder.eventName} ${eventBuilder.message.orEmpty()} ${eventBuilder.payloads}")
    }
}
