/*
 * Runs as a suspend block that starts a placement request through the controller's
 * placementLoader, passing the controller's placementConfig and two handlers built from the same
 * enabled flag and callback.
 */
package app.placement

import app.compose.callbacks.DialogStateListener
import kotlinx.coroutines.CoroutineScope

/** Asks the placement loader for the placement and routes its result to the given callbacks. */
class PlacementLoadCoroutine(
    private val owner: OsmViewController,
    private val enabled: Boolean,
    private val callback: Function1<*, Unit>,
    private val onError: Function1<*, Unit>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val config = owner.placementLoader
        val callbackArg = owner.placementConfig
        val isEnabled = enabled
        // This handler receives the fetched content. It is the only one given onError; the
        // listener gets just the callback.
        val scoped = ScopedActionLambda(owner, isEnabled, callback, onError)
        val listener = DialogStateListener(owner, isEnabled, callback)
        config.placement(callbackArg, scoped, listener)
    }
}
