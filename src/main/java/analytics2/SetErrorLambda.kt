/*
 * Sets the event's error payload from the code and message only when its level is Error, replacing
 * any earlier one.
 */
package analytics2

import analytics.AnalyticsLevel
import klarna.payloads.ErrorPayload

class SetErrorLambda(private val errorCode: String, private val errorMessage: String) : suspend (AnalyticsEvent) -> Unit {
    override suspend fun invoke(event: AnalyticsEvent) {
        if (event.level == AnalyticsLevel.Error) {
            event.payloads.errorPayload = ErrorPayload(errorCode, errorMessage)
        }
    }
}
