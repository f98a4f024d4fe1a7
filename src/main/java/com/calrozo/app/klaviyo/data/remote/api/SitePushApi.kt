/*
 * Retrofit interface that posts the user's push subscription status to the site's own API. It
 * returns a Call, so the caller chooses whether to execute it synchronously or enqueue it.
 */
package com.calrozo.app.klaviyo.data.remote.api

import com.calrozo.app.core.data.api.UniqueIdTag
import com.calrozo.app.core.data.api.response.ListResponse
import com.calrozo.app.klaviyo.data.remote.api.model.request.SubscribeStatusSiteRequest
import com.calrozo.app.klaviyo.data.remote.api.model.response.StatusResponseEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Tag

interface SitePushApi {
    
    @POST("/api/push-notification/subscription/_update")
    fun sendSubscriptionStatus(
        @Body body: SubscribeStatusSiteRequest,
        @Header("Content-Type") contentType: String = "application/json",
        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag(),
    ): Call<ListResponse<StatusResponseEntity>>
    
}
