/*
 * Collects the repository's stream of new error events on a background coroutine. For each
 * non-empty emission, it sends the site subscribe-status request once per event, with error
 * checking turned on.
 */
package com.calrozo.app.klaviyo.usecase

import com.calrozo.app.core.util.Result
import com.calrozo.app.klaviyo.data.repository.KlaviyoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SendErrorUseCase(
    private val klaviyoRepository: KlaviyoRepository,
    private val siteRequestUseCase: SiteRequestUseCase,
) {
    /**
     * Coroutines launched here run on the IO dispatcher and do not depend on the caller's scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Each call starts a new collector, so two calls send two requests for each error event.
     */
    fun checkAndSendErrorEvent() {
        scope.launch {
            klaviyoRepository.getNewErrorEvents().collect {
                if (it.isEmpty()) return@collect
                // One site request per pending error event
                it.map {
                    // The suspend call finishes before the next element starts, so a batch of 3
                    // events sends 3 requests one after another. Both outcomes are discarded.
                    when (siteRequestUseCase(true)) {
                        is Result.Success, is Result.Failure -> {}
                    }
                }
            }
        }
    }
}
