/*
 * Declares the Retrofit endpoint for banners and returns an unexecuted Call, so the caller decides
 * how to run it.
 */
package com.calrozo.app.banner.data.api

import com.calrozo.app.banner.data.api.response.BannersResponse
import com.calrozo.app.core.data.api.UniqueIdTag
import com.calrozo.app.core.data.api.response.Response
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Tag

interface BannersApiService {

    /**
     * Both parameters have defaults, so callers normally pass nothing.
     */
    @GET("api/banners")
    fun getBanners(
        @Header("Content-Type") contentType: String = "application/json",
        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): Call<Response<BannersResponse>>

}
