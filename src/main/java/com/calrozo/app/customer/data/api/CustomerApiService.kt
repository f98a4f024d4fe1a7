/*
 * Declares Retrofit endpoints that fetch the start deep link and the current customer, and that
 * switch the customer's country, currency or language. Each method returns an unexecuted Call
 * whose body is parsed into the shared Response wrapper. All three switch calls use the same
 * SwitchEnvironmentResponse type.
 */
package com.calrozo.app.customer.data.api


import com.calrozo.app.core.data.api.UniqueIdTag
import com.calrozo.app.core.data.api.response.Response
import com.calrozo.app.customer.data.api.request.environment.SwitchCountryRequest
import com.calrozo.app.customer.data.api.request.environment.SwitchCurrencyRequest
import com.calrozo.app.customer.data.api.request.environment.SwitchLanguageRequest
import com.calrozo.app.customer.data.api.response.NetworkCustomer
import com.calrozo.app.customer.data.api.response.NetworkLink
import com.calrozo.app.customer.data.api.response.SwitchEnvironmentResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Tag

interface CustomerApiService {

    /**
     * This path starts with a slash, so it resolves from the host root, while the other paths here
     * have no slash and resolve under the base URL's path. With a base ending in /v1/, this call
     * goes to /api/mobile-app/start-url, but getCustomer goes to /v1/api/customer.
     */
    @GET("/api/mobile-app/start-url")
    fun getDeepLinkFirstRunApp(@Header("Content-Type") contentType: String = "application/json",
                        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()): Call<Response<NetworkLink>>

    /**
     * A GET has no body, so Content-Type here is only a header sent as given.
     */
    @GET("api/customer")
    fun getCustomer(@Header("Content-Type") contentType: String = "application/json",
                    @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()): Call<Response<NetworkCustomer>>

    @POST("api/environment/_switch_country")
    fun switchCountry(@Body body: SwitchCountryRequest,
                      @Header("Content-Type") contentType: String = "application/json",
                      @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()): Call<Response<SwitchEnvironmentResponse>>

    @POST("api/environment/_switch_currency")
    fun switchCurrency(@Body body: SwitchCurrencyRequest,
                       @Header("Content-Type") contentType: String = "application/json",
                       @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()): Call<Response<SwitchEnvironmentResponse>>

    @POST("api/environment/_switch_language")
    fun switchLanguage(@Body body: SwitchLanguageRequest,
                       @Header("Content-Type") contentType: String = "application/json",
                       @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()): Call<Response<SwitchEnvironmentResponse>>
}
