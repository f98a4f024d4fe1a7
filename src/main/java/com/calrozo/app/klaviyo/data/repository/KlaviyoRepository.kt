/*
 * Declares changes to site subscription status and a store of error events that can be observed as
 * a flow, saved and updated.
 */
package com.calrozo.app.klaviyo.data.repository

import com.calrozo.app.core.data.local.model.klaviyo.ErrorEvent
import com.calrozo.app.core.util.Result
import com.calrozo.app.klaviyo.data.remote.api.model.request.SubscribeStatusSiteRequest
import com.calrozo.app.klaviyo.data.remote.api.model.response.StatusResponseEntity
import kotlinx.coroutines.flow.Flow

interface KlaviyoRepository {
    /**
     * Takes the status as a Boolean and returns the response wrapped in Result.
     */
    suspend fun changeSubscribeStatusSiteApi(subscriptionStatusApi: Boolean, isCheckErrors: Boolean): Result<StatusResponseEntity>
    fun changeSubscribeStatusSiteApiGuest()

    fun getNewErrorEvents(): Flow<List<ErrorEvent>>

    suspend fun saveErrorEvent(errorEvent: ErrorEvent)
    /**
     * Overload that saves an error event from a request instead of a ready ErrorEvent.
     */
    suspend fun saveErrorEvent(subscribeStatusSiteRequest: SubscribeStatusSiteRequest)
    suspend fun updateErrorEvent(errorEvent: ErrorEvent)
}
