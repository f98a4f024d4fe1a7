/*
 * Turns a RedirectException's location into a final URL for the listener, sometimes directly and
 * sometimes after an asynchronous HTTP call. A location whose host equals PageType.Redirect.type
 * carries the real target in its path and query. An external target is returned at once. An
 * internal one is requested as JSON with the WebView cookies and with redirects off, and the reply
 * gives a Location, a router link with a preload model, or the requested URL. Other http/https
 * locations are fetched with redirects followed, and the final URL is reported. Any other scheme
 * passes straight through.
 */
package com.calrozo.app.router

import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import com.calrozo.app.R
import com.calrozo.app.core.data.api.exception.ApiErrorException
import com.calrozo.app.core.data.api.exception.RedirectException
import com.calrozo.app.core.data.api.response.ErrorResponse
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.JsonHelper
import com.calrozo.app.tracking.PageType
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import okhttp3.Call
import okhttp3.Callback
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

class RedirectHandler(
    private val application: Context,
    private val appConfig: AppConfig,
    private val urlChecker: URLChecker
) {
    /**
     * Every branch reports through redirectListener. The two network branches report later, from
     * OkHttp's background callback thread, so handle returns before the result is known.
     */
    fun handle(exception: RedirectException, redirectListener: ErrorHandler.RedirectHandlerListener) {
        val location = exception.location

        // The location is normalized against appConfig.initUrl first, so that uri.host and
        // uri.scheme below are read from the resulting string rather than the raw location.
        val redirect = addAuthorityIfNeed(location)

        val uri = Uri.parse(redirect)

        if (uri.host == PageType.Redirect.type) {
            // Drop the leading slash of the path
            val path = uri.encodedPath!!.slice(1 until uri.encodedPath!!.length)

            // For example, path "/shop/item" with query "id=3" becomes "shop/item?id=3". With no
            // query, only "shop/item" is kept.
            val url = if (uri.encodedQuery != null) {
                path + "?" + uri.encodedQuery
            } else {
                path
            }

            // The extracted target may itself lack a domain, so it is normalized again before the
            // external check.
            val redirectUrl = addAuthorityIfNeed(url)

            // External targets are handed back without any request being made.
            if (urlChecker.isExternalUrl(redirectUrl)) {
                redirectListener.onSuccess(redirectUrl)
            } else {
                // A new client is built for each call. With followRedirects(false), a 3xx reply
                // reaches onResponse instead of being followed. A pool that keeps zero idle
                // connections means no connection is reused afterwards.
                val client = OkHttpClient()
                    .newBuilder()
                    .followRedirects(false)
                    .connectTimeout(10L, TimeUnit.SECONDS)
                    .readTimeout(10L, TimeUnit.SECONDS)
                    .connectionPool(ConnectionPool(0, 1, TimeUnit.MINUTES))
                    .addInterceptor(object : Interceptor {
                        override fun intercept(chain: Interceptor.Chain): Response {
                            val originalRequest = chain.request()

                            val requestBuilder = originalRequest.newBuilder()

                            requestBuilder.addHeader("Charset", "utf-8")
                            requestBuilder.addHeader("Accept", "application/json")
                            requestBuilder.addHeader("Content-Type", "application/json")
                            requestBuilder.addHeader("User-Agent", appConfig.apiUserAgent)

                            // Cookies are read from the WebView's CookieManager for initUrl on
                            // every request, so this call carries the WebView session. With no
                            // cookie, an empty Cookie header is still sent.
                            val cookie = CookieManager.getInstance().getCookie(appConfig.initUrl)

                            requestBuilder.addHeader("Cookie", cookie ?: "")

                            val request = requestBuilder.build()
                            return chain.proceed(request)
                        }
                    })
                    .build()

                val request = Request.Builder()
                    .url(redirectUrl)
                    .build()

                client.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        redirectListener.onError(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // A 2xx carrying a Location names the target; any other answer (a 3xx
                        // with the moved page, or a page) is read from its body below.
                        val location = response.header("Location")
                        if (response.isSuccessful && location != null) {
                            redirectListener.onSuccess(addAuthorityIfNeed(location))
                        } else {
                            // This is the request as actually sent. Both fallbacks below open its
                            // URL.
                            val originRequest = response.request
                            try {
                                // A body that is not JSON throws JsonParseException. A JSON value
                                // that is not an object makes asJsonObject throw
                                // IllegalStateException. Both are caught below.
                                val jsonResponse = JsonParser.parseString(response.body?.string()).asJsonObject

                                // The success flag chooses between building an in-app page and
                                // reporting an API error.
                                if (jsonResponse.get("success").asBoolean) {
                                    // The data element is re-serialized to a JSON string and
                                    // passed as the PRELOAD_MODEL extra.
                                    val preloadModel = jsonResponse.get("data").toString()

                                    if (jsonResponse.has("pageType") && !jsonResponse["pageType"].isJsonNull) {
                                        // Create the page from the page type, else open the location
                                        val pageType = jsonResponse.get("pageType").asString

                                        // This is the request built from redirectUrl. Its path
                                        // loses its leading slash in the same way as the outer
                                        // branch.
                                        val uri = Uri.parse(request.url.toString())

                                        val path = uri.encodedPath!!.slice(1 until uri.encodedPath!!.length)

                                        val url = if (uri.encodedQuery != null) {
                                            path + "?" + uri.encodedQuery
                                        } else {
                                            path
                                        }

                                        // For example, pageType "product" and url "shop/item?id=3"
                                        // give "product/shop/item?id=3", which is prefixed with
                                        // the router_link string resource.
                                        val routerLink = RouterHelper.createUrlFromPrefixUrl(application.getString(R.string.router_link), "$pageType/$url")

                                        redirectListener.onSuccess(routerLink, mapOf("PRELOAD_MODEL" to preloadModel))
                                    } else {
                                        redirectListener.onSuccess(addAuthorityIfNeed(originRequest.url.toString()))
                                    }
                                } else {
                                    // A reply with success false is mapped to ErrorResponse and
                                    // reported as an ApiErrorException.
                                    val errorResponse = JsonHelper.fromJson(jsonResponse, ErrorResponse::class.java)!!

                                    redirectListener.onError(ApiErrorException(errorResponse))
                                }
                            } catch (jsonParseException: JsonParseException) {
                                // A body that does not parse as JSON falls back to opening the
                                // requested URL.
                                redirectListener.onSuccess(addAuthorityIfNeed(originRequest.url.toString()))
                            } catch (illegalStateException: IllegalStateException) {
                                // A JSON reply of an unexpected shape ends in the same fallback to
                                // the requested URL.
                                redirectListener.onSuccess(addAuthorityIfNeed(originRequest.url.toString()))
                            }
                        }
                    }
                })
            }
        } else {
            // Only web schemes are fetched. Any other scheme is handed back unchanged in the final
            // else.
            val prefix = listOf("https", "http")

            if (prefix.contains(uri.scheme)) {
                // Redirects are followed here, so the response describes the last hop of the
                // chain.
                OkHttpClient().newBuilder()
                    .followRedirects(true)
                    .connectTimeout(10L, TimeUnit.SECONDS)
                    .readTimeout(10L, TimeUnit.SECONDS)
                    .connectionPool(ConnectionPool(0, 1, TimeUnit.MINUTES))
                    .addInterceptor(object : Interceptor {
                        override fun intercept(chain: Interceptor.Chain): Response {
                            val originalRequest = chain.request()

                            val requestBuilder = originalRequest.newBuilder()

                            // This request carries the WebView user agent and none of the JSON
                            // headers that the API branch sends.
                            requestBuilder.addHeader("User-Agent", appConfig.webViewUserAgent)

                            val request = requestBuilder.build()
                            return chain.proceed(request)
                        }
                    })
                    .addNetworkInterceptor(object : Interceptor {
                        // A network interceptor runs once for every hop, including each followed
                        // redirect. That is why the cookie decision is made here and not in the
                        // application interceptor above.
                        override fun intercept(chain: Interceptor.Chain): Response {
                            val originalRequest = chain.request()

                            // Only attach the app cookies to each hop that targets the app's own domain
                            if (urlChecker.isExternalUrl(originalRequest.url.toString())) {
                                return chain.proceed(originalRequest)
                            }

                            val cookie = CookieManager.getInstance().getCookie(appConfig.initUrl)

                            val request = originalRequest.newBuilder()
                                .addHeader("Cookie", cookie ?: "")
                                .build()
                            return chain.proceed(request)
                        }
                    })
                    .build()
                    .newCall(Request.Builder().url(redirect).build())
                    .enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            redirectListener.onError(e)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            // After redirects are followed, response.request.url is the final
                            // hop's URL. A successful reply that still has a Location header uses
                            // that header instead. An unsuccessful reply is reported as a success
                            // with the final URL, not as an error.
                            val location = if (response.isSuccessful) {
                                response.header("Location") ?: response.request.url.toString()
                            } else {
                                response.request.url.toString()
                            }

                            redirectListener.onSuccess(addAuthorityIfNeed(location))
                        }
                    })
            } else {
                // Locations with a non-web scheme are reported as normalized, with no request
                // made.
                redirectListener.onSuccess(addAuthorityIfNeed(redirect))
            }
        }
    }

    /**
     * Every URL given to the listener passes through this method, with appConfig.initUrl as the
     * base.
     */
    private fun addAuthorityIfNeed(url: String): String {
        return RouterHelper.addDomainIfNeed(url, appConfig.initUrl)
    }
}
