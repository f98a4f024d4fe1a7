/*
 * Opens one session on the owner and launches ActivityRunnable with it in the owner's scope when a
 * focus requester exists.
 */
package mutation

import app.events.Session
import kotlinx.coroutines.launch

class HandlerStarter(private val owner: Owner) {
    fun start() {
        if (owner.session == null) {
            val prevSession = Session()
            owner.focusRequester?.also { call ->
                owner.scope().launch {
                    ActivityRunnable(call, prevSession).run()
                }
            }

            // Stored even without a requester, so repeat start calls do nothing.
            owner.session = prevSession
        }
    }
}
