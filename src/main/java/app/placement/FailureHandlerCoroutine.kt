/*
 * Runs as a suspend block that first passes the error to the caller's failure callback. It then
 * sends an osmFailedToFetchPlacement event carrying the error message. When shouldDismiss is set,
 * it also tears down the controller's placement view.
 */
package app.placement

import analytics2.SdkEvents
import com.selviren.mobile.sdk.api.osm.KlarnaOSMError
import kotlinx.coroutines.CoroutineScope

/** Reports a failed placement load and, if asked to, removes the placement view. */
class FailureHandlerCoroutine(
    private val onFailure: Function1<KlarnaOSMError, Unit>,
    private val error: KlarnaOSMError,
    private val owner: OsmViewController,
    private val shouldDismiss: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onFailure.invoke(error)
        val errorMsg = error.message
        val errorEvent = SdkEvents.create("osmFailedToFetchPlacement", errorMsg)
        owner.sendEvent(errorEvent)
        if (shouldDismiss) {
            val state = owner.placementHolder
            if (state != null) {
                val group = state.getContainer()
                if (group != null) {
                    // The view is detached only when both the holder and its container are
                    // non-null.
                    group.removeView(state.view)
                }
            }
            // This runs even when removal was skipped, so the controller drops the placement in
            // both cases.
            owner.placementHolder = null
        }
    }
}
