/*
 * Retrofit interface for the Klaviyo client API. One call registers a push token and the other
 * sends an event. Both POST a JSON body with the company id as a query parameter and return an
 * empty-bodied Response.
 */
package com.calrozo.app.klaviyo.data.remote.api

import com.calrozo.app.klaviyo.data.remote.api.model.request.EventDataRequest
import com.calrozo.app.klaviyo.data.remote.api.model.request.SubscribeStatusRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface KlaviyoApi {
    
    @POST("client/push-tokens")
    suspend fun subscribeUserToPush(
        @Query("company_id") companyId: String,
        @Body body: SubscribeStatusRequest,
    ): Response<Void?>
    
    /**
     * The leading slash resolves this path from the host root, dropping any path in the base URL,
     * unlike push-tokens above.
     */
    @POST("/client/events/")
    suspend fun sendEvent(
        @Query("company_id") companyId: String,
        @Body body: EventDataRequest
    ): Response<Void?>
    
}
