// Stands in for the Klarna Mobile SDK's error event factory (renamed analytics2.ErrorEventFactory).
package analytics2

import analytics.AnalyticsLevel
import events.EventBuilder

/**
 * Wraps name and message in an Error-level EventBuilder.
 */
object ErrorEventFactory {
    @JvmStatic
    fun create(name: String, message: String) = EventBuilder(name, AnalyticsLevel.Error, message)
}
