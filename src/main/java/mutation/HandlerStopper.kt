/*
 * Ends the owner's session by wrapping it in a SessionRelease and launching ItemState with it when
 * a focus requester exists.
 */
package mutation

import app.events.SessionRelease
import kotlinx.coroutines.launch

class HandlerStopper(private val owner: Owner) {
    fun stop() {
        owner.session?.also { session ->
            val sessionRelease = SessionRelease(session)
            owner.focusRequester?.also { call ->
                owner.scope().launch {
                    ItemState(call, sessionRelease).run()
                }
            }

            // Cleared even without a requester, so a second stop does nothing and start can open a
            // new session.
            owner.session = null
        }
    }
}
