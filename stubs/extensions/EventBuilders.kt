// Stands in for the Klarna Mobile SDK's event helper (renamed extensions.EventBuilders): an info event of the given name.
package extensions

import analytics.AnalyticsLevel
import analytics.AssetErrorCode
import events.EventBuilder

object EventBuilders {
    @JvmStatic
    fun createEvent(code: AssetErrorCode) = EventBuilder(code.eventName, AnalyticsLevel.Info)
}
