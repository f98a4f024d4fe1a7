/*
 * Passes the launch event to the owner's focus requester, if one is set.
 */
package mutation

import app.events.LaunchEvent

class HandlerInvocation(private val owner: Owner, private val request: LaunchEvent) {
    suspend fun run() {
        owner.focusRequester?.handle(request)
    }
}
