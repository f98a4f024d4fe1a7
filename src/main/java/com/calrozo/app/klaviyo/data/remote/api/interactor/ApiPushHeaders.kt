/*
 * OkHttp interceptor that sets Content-Type to application/json on each request, replacing any
 * earlier value, before sending it on.
 */
package com.calrozo.app.klaviyo.data.remote.api.interactor

import okhttp3.Interceptor
import okhttp3.Response

class ApiPushHeaders : Interceptor {
    
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.request().newBuilder()
            .header("Content-Type", "application/json")
            .build()
            .let { chain.proceed(it) }
    
}
