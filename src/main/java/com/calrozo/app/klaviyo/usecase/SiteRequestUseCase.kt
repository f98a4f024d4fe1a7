/*
 * Sends the subscribe status to the site API through KlaviyoRepository. The suspend overload sends
 * the stored user subscribe status with an error-check flag and returns a Result. The no-argument
 * overload calls the guest variant.
 */
package com.calrozo.app.klaviyo.usecase

import com.calrozo.app.core.util.Result
import com.calrozo.app.klaviyo.data.remote.api.model.response.StatusResponseEntity
import com.calrozo.app.klaviyo.data.repository.KlaviyoRepository

class SiteRequestUseCase(private val klaviyoRepository: KlaviyoRepository, private val subscribeStatusUseCase: SubscribeStatusUseCase) {
    suspend operator fun invoke(isCheckError: Boolean): Result<StatusResponseEntity> =
        klaviyoRepository.changeSubscribeStatusSiteApi(subscribeStatusUseCase.invokeUser(), isCheckError)

    operator fun invoke() = klaviyoRepository.changeSubscribeStatusSiteApiGuest()
}
