/*
 * Attaches session and integration metadata to an event builder and hands it to an AnalyticsClient
 * created with the same container. logEvent runs addEventMetadata before enqueueEvent, so the
 * added payloads are present when the client later builds the event.
 */
package analytics

import builder.EventBuilder
import di.DependencyContainer
import analytics2.SetNameLambda
import factory.EventBuilders
import app.util.SdkUtils
import util.DependencyContainerDelegate

internal class AnalyticsLogger(dependencyContainer: DependencyContainer?) :
    AnalyticsEventLogger {

    val dependencyContainer by DependencyContainerDelegate(dependencyContainer)

    private val analyticsClient = AnalyticsClient(dependencyContainer)

    /**
     * Adds a SetNameLambda holding the session id and a payload built from the integration and
     * asset items; each value is null when the container or its config lacks it.
     */
    fun addEventMetadata(event: EventBuilder) {
        dependencyContainer
        event.apply {
            payloads.add(
                SetNameLambda(
                    (dependencyContainer as DependencyContainer?)?.config?.session?.id,
                    null
                )
            )
        }
        event.apply {
            addPayload(
                EventBuilders.createPayload(
                    (dependencyContainer as DependencyContainer?)?.config?.integration,
                    (dependencyContainer as DependencyContainer?)?.assetData?.content?.items
                )
            )
        }
    }

    /**
     * Any failure while adding metadata or enqueueing is logged with the event name instead of
     * reaching the caller.
     */
    override fun logEvent(eventBuilder: EventBuilder) {
        @Suppress("TooGenericExceptionCaught")
        try {
            analyticsClient.apply {
                addEventMetadata(eventBuilder)
                enqueueEvent(eventBuilder)
            }
        } catch (throwable: Throwable) {
            SdkUtils.logError(
                null,
                com.selviren.mobile.sdk.activity.a_2.a(
                    throwable,
                    StringBuilder("Failed to log event: ").append(eventBuilder.eventName).append(" - ")
                ),
                this
            )
        }
    }
}
