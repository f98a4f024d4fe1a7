/*
 * Declares the Retrofit GET endpoint api/resources, whose Call yields a Response wrapping
 * ResourcesResponse.
 */
package com.calrozo.app.resources.data.api

import com.calrozo.app.core.data.api.UniqueIdTag
import com.calrozo.app.core.data.api.response.Response
import com.calrozo.app.resources.data.api.response.ResourcesResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Tag

interface ResourcesApiService {
    @GET("api/resources")
    fun getResources(
        @Header("Content-Type") contentType: String = "application/json",
        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): Call<Response<ResourcesResponse>>
}
