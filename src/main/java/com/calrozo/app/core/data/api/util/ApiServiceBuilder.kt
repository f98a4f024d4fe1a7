/*
 * Builds a Retrofit implementation of a given service interface on top of a new OkHttp client.
 * Each call creates a new client, so services built separately share no client. Calls pass through
 * the request interceptor and then the response interceptor, in the order they are added. Gson
 * converts the bodies, and the base URL comes from a string resource.
 */
package com.calrozo.app.core.data.api.util

import android.content.Context
import com.calrozo.app.R
import com.calrozo.app.core.data.api.interceptor.HttpRequestInterceptor
import com.calrozo.app.core.data.api.interceptor.HttpResponseInterceptor
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.storage.ContextStorage
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiServiceBuilder {

    fun <T> getService(
        application: Context,
        appConfig: AppConfig,
        errorHandler: ErrorHandler,
        contextStorage: ContextStorage,
        apiServiceInterface: Class<T>
    ): T {

        val clientBuilder: OkHttpClient.Builder = OkHttpClient().newBuilder()
        // Redirect responses reach the interceptors and callers as they are, instead of being
        // followed.
        clientBuilder.followRedirects(false)
        clientBuilder.addInterceptor(
            HttpRequestInterceptor(
                appConfig,
                contextStorage
            )
        )
        clientBuilder.addInterceptor(
            HttpResponseInterceptor(
                application,
                errorHandler,
                appConfig,
                contextStorage
            )
        )
        // 10 second timeouts
        clientBuilder.connectTimeout(10L, TimeUnit.SECONDS)
        clientBuilder.readTimeout(10L, TimeUnit.SECONDS)
        // No cookies are stored or sent between requests.
        clientBuilder.cookieJar(CookieJar.NO_COOKIES)
        val client = clientBuilder.build()

        val serviceBuilder = Retrofit.Builder()
        serviceBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
        serviceBuilder.client(client)
        // Retrofit rejects a base URL that does not end in a slash, so the resource value must end
        // in one.
        serviceBuilder.baseUrl(application.resources.getString(R.string.hidden_value_hallmark))
        @Suppress("UNCHECKED_CAST")
        return serviceBuilder.build().create(apiServiceInterface) as T
    }

}
