/*
 * OkHttp interceptor that passes each request on unchanged and returns the response as received.
 */
package com.calrozo.app.klaviyo.data.remote.api.interactor

import okhttp3.Interceptor
import okhttp3.Response

class ApiErrorInterceptor : Interceptor {
    
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        
        return chain.proceed(request)
    }
    
}
