/*
 * Passes the launch event, wrapped in a DismissEvent, to the owner's focus requester if one is
 * set.
 */
package mutation

import app.events.DismissEvent
import app.events.LaunchEvent

class WrappedHandlerInvocation(private val owner: Owner, private val request: LaunchEvent) {
    suspend fun run() {
        owner.focusRequester?.handle(DismissEvent(request))
    }
}
