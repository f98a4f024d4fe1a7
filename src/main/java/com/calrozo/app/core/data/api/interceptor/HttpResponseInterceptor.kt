/*
 * Post-processes each response. Cookies from Set-Cookie headers go into the web view CookieManager
 * under the init URL, and a redirect response is replayed once to the same URL with those cookies.
 * The body is copied into ContextStorage under a key built from the request's UniqueIdTag, and the
 * frontend cookie is saved as NEW_SESSION. Requests without a UniqueIdTag fail with
 * RuntimeException, so callers must attach one.
 */
package com.calrozo.app.core.data.api.interceptor

import android.content.Context
import android.webkit.CookieManager
import com.calrozo.app.CalrozoApplication
import com.calrozo.app.core.data.api.exception.NoWebViewException
import com.calrozo.app.core.data.api.util.ApiHelper
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.CookieManagerHelper
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.storage.ContextStorage
import okhttp3.Interceptor
import okhttp3.Response

class HttpResponseInterceptor(
    private val application: Context,
    private val errorHandler: ErrorHandler,
    private val config: AppConfig,
    private val contextStorage: ContextStorage
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Fails with ClassCastException unless the context is CalrozoApplication.
        application as CalrozoApplication

        val originRequest = chain.request()
        val originResponse = chain.proceed(originRequest)

        // The flag is set on every response, before any other check.
        errorHandler.showApiErrorMessages = true

        // The first Set-Cookie value only gates the loop; all values are stored, then flushed to
        // persistent storage.
        val cookies = originResponse.headers["Set-Cookie"]
        if (!cookies.isNullOrEmpty()) {
            originResponse.headers.values("Set-Cookie").forEach {
                CookieManager.getInstance().setCookie(config.initUrl, it)
            }
            CookieManager.getInstance().flush()
        }

        var response = originResponse

        // Repeat the request with the cookies just stored
        if (originResponse.isRedirect) {
            val request = originRequest.newBuilder()
            request.header(
                "Cookie", CookieManager.getInstance().getCookie(config.initUrl) ?: ""
            )
            val newRequest = request.build()
            // Closing the first response releases its resources before the second proceed.
            originResponse.close()
            response = chain.proceed(newRequest)
        }

        // peekBody copies the body without consuming it, so the returned response can still be
        // read downstream.
        val rawResponse = response.peekBody(Long.MAX_VALUE).string()

        val uniqueIdTag = ApiHelper.getUniqueIdTagFromRequest(originRequest) ?: throw RuntimeException(
            "All requests must contain UniqueIdTag as argument"
        )
        contextStorage.addItem(
            "RAW_RESPONSE_${uniqueIdTag.id}", rawResponse
        )

        kotlin.runCatching {
            contextStorage.addItem(
                "NEW_SESSION",
                CookieManagerHelper.getCookieByName(
                    CookieManager.getInstance(), config.initUrl, "frontend"
                ),
                true,
                true
            )
        }.onFailure {
            throw NoWebViewException("Error load webview components")
        }

        return response
    }
}
