/*
 * Adds session state to every outgoing request: cookies held by the web view CookieManager for the
 * configured init URL, fixed JSON headers, the configured user agent, a _token query parameter on
 * POST requests and, when one is stored, a Referer.
 */
package com.calrozo.app.core.data.api.interceptor

import android.util.AndroidRuntimeException
import android.webkit.CookieManager
import com.calrozo.app.core.data.api.exception.NoWebViewException
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.storage.ContextStorage
import okhttp3.Interceptor
import okhttp3.Response

class HttpRequestInterceptor(
    private val config: AppConfig, private val contextStorage: ContextStorage
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        // When the web view stack fails it throws AndroidRuntimeException; rethrowing it as
        // NoWebViewException, an IOException, lets it travel through the OkHttp chain.
        val cookie = try {
            CookieManager.getInstance().getCookie(config.initUrl)
        } catch (e: AndroidRuntimeException) {
            throw NoWebViewException("Error load webview components")
        }

        // POST requests carry the CSRF token as a query parameter
        var url = originRequest.url
        if (originRequest.method == "POST") {
            val csrfToken = contextStorage.getItem<String>("CSRF_TOKEN")
            url = url.newBuilder().addQueryParameter("_token", csrfToken).build()
        }

        val request = originRequest.newBuilder()
            .header("User-Agent", config.apiUserAgent)
            .header("Charset", "utf-8")
            .header("Accept", "application/json")
            .header("Content-Type", "application/json")
            .header("Cookie", cookie ?: "")
            .url(url)

        // Referer is left out when no CURRENT_PATH is stored.
        contextStorage.getItem<String>("CURRENT_PATH", true)?.let {
            request.header("Referer", it)
        }

        return chain.proceed(request.build())
    }
}
