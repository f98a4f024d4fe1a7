/*
 * Declares the Retrofit endpoints behind product details: fetching a product, country delivery
 * rates, product subscriptions for customers and guests, and free-product campaign promotions. All
 * but one method return a Call wrapping the shared Response envelope, which is sent only when the
 * caller executes or enqueues it; the size-change call suspends and returns nothing. Every method
 * defaults Content-Type to JSON and attaches a new UniqueIdTag as a request tag.
 */
package com.calrozo.app.pdp.data.api

import com.calrozo.app.core.data.api.UniqueIdTag
import com.calrozo.app.core.data.api.response.Response
import com.calrozo.app.pdp.data.api.request.ChangeSizeRequest
import com.calrozo.app.pdp.data.api.request.DeliveryRatesRequest
import com.calrozo.app.pdp.data.api.request.SubscribeToProductForCustomerRequest
import com.calrozo.app.pdp.data.api.request.SubscribeToProductForGuestRequest
import com.calrozo.app.pdp.data.api.response.DeliveryDataResponse
import com.calrozo.app.pdp.data.api.response.NetworkProductDetails
import com.calrozo.app.pdp.data.api.response.PromotionResponse
import com.calrozo.app.pdp.data.api.response.SubscribeResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Tag
import retrofit2.http.Url

interface PDPApiService {

    /**
     * The whole address comes from url, so the base URL applies only when url is relative. Each
     * query entry is appended as an encoded parameter.
     */
    @GET
    fun getProductDetails(
        @Url url: String,
        @Header("Content-Type") contentType: String = "application/json",
        @QueryMap query: Map<String, String>,
        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): Call<Response<NetworkProductDetails>>

    /**
     * This path has no leading slash, so it resolves under the base URL's own path. The
     * slash-prefixed paths below resolve from the host root instead.
     */
    @POST("api/delivery/country_delivery_methods")
    fun getProductDeliveryRates(
        @Body body: DeliveryRatesRequest,
        @Header("Content-Type") contentType: String = "application/json",
        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): Call<Response<DeliveryDataResponse>>

    /**
     * Each returned Call can be executed only once, so clone it to retry.
     */
    @POST("/api/product_subscription/_customer")
    fun subscribeToProductForCustomer(
        @Body body: SubscribeToProductForCustomerRequest,
        @Header("Content-Type") contentType: String = "application/json",
        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): Call<Response<SubscribeResponse>>

    @POST("/api/product_subscription/_guest")
    fun subscribeToProductForGuest(
        @Body body: SubscribeToProductForGuestRequest,
        @Header("Content-Type") contentType: String = "application/json",
        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): Call<Response<SubscribeResponse>>

    /**
     * campaignId is URL-encoded into its path segment before the request is built.
     */
    @GET("/api/checkout/cart/free-product/campaign/{campaignId}/success")
    fun getProductPromotionCheckout(
        @Path("campaignId") campaignId: String,
        @Header("Content-Type") contentType: String = "application/json",
        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): Call<Response<PromotionResponse>>

    /**
     * Suspends until the response arrives and discards the body. A non-2xx status is thrown as an
     * HttpException. request comes after parameters with defaults, so callers pass it by name.
     */
    @POST("/api/checkout/cart/items/{itemId}/_external_change_size")
    suspend fun getProductPromotionChangeSizeCheckout(
        @Path("itemId") itemId: String,
        @Header("Content-Type") contentType: String = "application/json",
        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag(),
        @Body request: ChangeSizeRequest
    )

    @GET("/api/free-product/campaign/{campaignId}/promotion")
    fun getProductPromotion(
        @Path("campaignId") campaignId: String,
        @Header("Content-Type") contentType: String = "application/json",
        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): Call<Response<PromotionResponse>>

}
