/*
 * Declares Retrofit endpoints for product listings and campaign promotions. Each method returns an
 * unexecuted Call, which the caller must execute or enqueue, with the body wrapped in Response.
 */
package com.calrozo.app.plp.data.api

import com.calrozo.app.core.data.api.UniqueIdTag
import com.calrozo.app.core.data.api.response.Response
import com.calrozo.app.pdp.data.api.response.PromotionResponse
import com.calrozo.app.plp.data.api.response.NetworkProductListing
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Tag
import retrofit2.http.Url

open interface PLPApiService {

    /**
     * The whole request address comes from url, and each params entry is added as a query
     * parameter.
     */
    @GET
    public abstract fun getProductListing(
        @Url url: String,
        @QueryMap params: Map<String, String>,
        @Header(value = "Content-Type") contentType: String = "application/json",
        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): Call<Response<NetworkProductListing>>

    /**
     * campaignId fills the path placeholder, and a fresh UniqueIdTag is tagged on the request
     * unless one is given.
     */
    @GET(value = "/api/free-product/campaign/{campaignId}/promotion")
    public abstract fun getProductPromotion(
        @Path(value = "campaignId") campaignId: String,
        @Header(value = "Content-Type") contentType: String = "application/json",
        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): Call<Response<PromotionResponse>>
}
