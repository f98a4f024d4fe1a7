package com.calrozo.app.core.data.api.util

import Jb.G_2
import Jb.H_2
import android.content.Context
import com.calrozo.app.R
import com.calrozo.app.core.data.api.interceptor.HttpRequestInterceptor
import com.calrozo.app.core.data.api.interceptor.HttpResponseInterceptor
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.storage.ContextStorage
import com.google.gson.i_2
import dc.a_2
import l4.n_2
import app.holder.c_2

object ApiServiceBuilder {

    /**
     * Each call builds a new client with fresh interceptor instances; nothing is cached between
     * calls, so callers should hold on to the returned service.
     */
    fun <T> getService(
        application: Context,
        appConfig: AppConfig,
        errorHandler: ErrorHandler,
        contextStorage: ContextStorage,
        apiServiceInterface: Class<T>
    ): T {

        val clientBuilder: G_2 = H_2().a()
        clientBuilder.h = false
        clientBuilder.a(
            HttpRequestInterceptor(
                appConfig,
                contextStorage
            )
        )
        clientBuilder.a(
            HttpResponseInterceptor(
                application,
                errorHandler,
                appConfig,
                contextStorage
            )
        )
        // 10 second timeouts
        clientBuilder.c(10L)
        clientBuilder.b(10L)
        clientBuilder.b = c_2(0)
        val client = H_2(clientBuilder)

        val serviceBuilder = n_2(4)
        serviceBuilder.a(a_2(i_2(), 0))
        serviceBuilder.a = client
        // The base address is read from a string resource, so it follows the build's resource set
        // rather than being fixed in code.
        serviceBuilder.d(application.resources.getString(R.string.hidden_value_hallmark))
        // Unchecked cast: the result is assumed to implement apiServiceInterface; a mismatch only
        // fails where it is used.
        @Suppress("UNCHECKED_CAST")
        return serviceBuilder.f().b(apiServiceInterface) as T
    }

}
