/*
 * Builds a coroutine scope on the main dispatcher with a SupervisorJob, so one failed child leaves
 * its siblings running.
 */
package sdk.browser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal class MainScopeFactory : () -> CoroutineScope {

    override fun invoke() = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    companion object {

        val instance = MainScopeFactory()
    }
}
