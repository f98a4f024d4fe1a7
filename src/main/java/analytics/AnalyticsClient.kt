/*
 * Sends analytics events either to a remote collector over HTTP or to the local log, depending on
 * configured levels and per-event overrides. enqueueEvent is the entry point: it asks
 * isEventAllowed whether the event may be posted, then launches either sendEvent or
 * logEventToConsole on the IO dispatcher. sendEvent resolves the collector base URL through
 * BaseUrlResolver, caches it in cachedEndpoint and posts the event map as JSON with id, session
 * and timestamp query parameters. The companion's logLevel is shared by every instance and is the
 * fallback when no applicable config sets a level.
 */
package analytics

import builder.EventBuilder
import config.AnalyticsLevel as ConfigAnalyticsLevel
import core.SdkContext
import di.DependencyContainer
import analytics2.AnalyticsEvent
import app.headers.HeadersInterceptor
import app.util.SdkUtils
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import text.EventNameUtils
import util.DependencyContainerDelegate
import util.JsonUtil
import util.RandomUtil
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

internal class AnalyticsClient(sdkContext: SdkContext?) : CoroutineScope {

    val dependencyContainer by DependencyContainerDelegate(sdkContext)

    private val endpointResolver = BaseUrlResolver(sdkContext)
    private val job = Job()
    /**
     * Every launch runs on Dispatchers.IO under one parent Job, so the blocking execute call in
     * sendEvent stays off the caller's thread.
     */
    override val coroutineContext: CoroutineContext = job + Dispatchers.IO
    /**
     * Holds the base URL after the first resolution; a null result is stored too, so resolution is
     * tried again on the next send.
     */
    private var cachedEndpoint: HttpUrl? = null

    // http client with default headers used by sdk
    private val httpClient: OkHttpClient =
        (sdkContext as DependencyContainer?)?.okHttpClientHolder?.okHttpClient
            ?: OkHttpClient.Builder().apply {
                // Reached only when the container supplies no shared client; the casts require
                // sdkContext to be a DependencyContainer or null.
                val integration = (sdkContext as DependencyContainer?)?.config?.integration
                val sessionId = (sdkContext as DependencyContainer?)?.config?.session?.id
                // The interceptor receives the integration and session id read at construction, so
                // this client keeps those values for its lifetime.
                addInterceptor(HeadersInterceptor(integration, sessionId))
            }.build()

    /**
     * Exceptions thrown synchronously here are logged with the event name rather than propagated;
     * the builder is only built inside the launched coroutine.
     */
    fun enqueueEvent(event: EventBuilder) {
        try {
            if (isEventAllowed(event)) {
                launch {
                    sendEvent(event.build())
                }
            } else {
                // Events rejected by isEventAllowed are not discarded but written to the local log
                // instead.
                launch {
                    logEventToConsole(event.build())
                }
            }
        } catch (throwable: Throwable) {
            SdkUtils.logError(
                throwable,
                com.selviren.mobile.sdk.activity.a_2.a(
                    throwable,
                    StringBuilder("Failed to log event: ").append(event.eventName).append(" - ")
                ),
                this
            )
        }
    }

    fun logEventToConsole(event: AnalyticsEvent) {
        try {
            val payloads = event.payloads
            val level = event.level
            // Only Error-level events append their error message, e.g. name x, error boom and
            // session s1 give a line ending in "Event: x: boom (sessionId: s1)".
            val errorMessage = if (level == AnalyticsLevel.Error) {
                payloads.error?.message
            } else {
                null
            }
            val message = "Klarna MSDK Event: ${event.name}" +
                (errorMessage?.let { ": $it" } ?: "") +
                " (sessionId: ${event.payloads.sdkInfo.sessionId})"
            // Levels map one step down for local logging: Info to debug, Warning to info, Error to
            // error.
            when (level) {
                AnalyticsLevel.Info -> SdkUtils.logDebug(this, message)
                AnalyticsLevel.Warning -> SdkUtils.logInfo(this, message)
                AnalyticsLevel.Error -> SdkUtils.logError(null, message, this)
            }
        } catch (throwable: Throwable) {
            SdkUtils.logError(
                throwable,
                com.selviren.mobile.sdk.activity.a_2.a(
                    throwable,
                    StringBuilder("Failed to log event to console: ").append(event.name).append(" - ")
                ),
                this
            )
        }
    }

    @Suppress("TooGenericExceptionCaught", "ComplexMethod")
    fun sendEvent(event: AnalyticsEvent) {
        val endpoint = event.name
        // Resolution runs only while cachedEndpoint is null; both the unparsable-URL branch and
        // the exception branch fall back to the hard-coded production URL.
        val baseUrl: HttpUrl? = cachedEndpoint ?: try {
            endpointResolver.getBaseUrl().toHttpUrlOrNull()
                ?.let {
                    val builder = it.newBuilder()
                    val lastPath = it.toString()
                    // If the path already contains our expected path skip adding extra
                    if (!it.pathSegments.contains("inappsdk-android-v2.10.0")
                        && (lastPath.contains("in-app") || lastPath.contains("in-app/"))
                    ) {
                        // A resolved URL whose path ends in in-app gains the SDK segment here,
                        // while one whose segments already include it is left unchanged.
                        builder.addPathSegment("inappsdk-android-v2.10.0")
                    }
                    builder.build()
                } ?: run {
                SdkUtils.logError(
                    null,
                    "Unparsable base url, make sure you are working with right url",
                    this
                )
                "https://eu.klarnaevt.com/v1/in-app/inappsdk-android-v2.10.0"
                    .toHttpUrlOrNull()?.newBuilder()?.build()
            }
        } catch (throwable: Throwable) {
            SdkUtils.logError(
                null,
                "Failed to resolve endpoints for analytics, setting production endpoints as default.",
                this
            )
            "https://eu.klarnaevt.com/v1/in-app/inappsdk-android-v2.10.0"
                .toHttpUrlOrNull()?.newBuilder()?.build()
        }.also {
            // Caching here means later events skip BaseUrlResolver entirely once a non-null URL is
            // found.
            cachedEndpoint = it
        }

        if (baseUrl != null) {
            try {
                val finalPath = baseUrl.newBuilder().apply {
                    addPathSegment(endpoint)
                    // iid is drawn fresh for each request, in the range 0 until Int.MAX_VALUE.
                    addQueryParameter("iid", RandomUtil.random.nextInt(Int.MAX_VALUE).toString())
                    // sid prefers the session id carried in the event's payload and falls back to
                    // the container's session id.
                    addQueryParameter(
                        "sid",
                        event.payloads.sdkInfo.sessionId
                            ?: (dependencyContainer as DependencyContainer?)?.config?.session?.id
                    )
                    // Seconds since epoch with six decimals; the English symbols keep the
                    // separator a dot in every device locale, so 1700000000123 ms becomes
                    // 1700000000.123000.
                    addQueryParameter(
                        "timestamp",
                        DecimalFormat(
                            "0.000000",
                            DecimalFormatSymbols(Locale.ENGLISH)
                        ).format(System.currentTimeMillis() / 1000.0)
                    )
                }

                // The event becomes a JSON object whose values are objects of strings, inner
                // values allowed to be null, matching the shape of event.toMap().
                val data = JsonUtil.json.encodeToString(
                    MapSerializer(
                        String.serializer(),
                        MapSerializer(String.serializer(), String.serializer().nullable)
                    ),
                    event.toMap()
                )
                val requestBody = data.toRequestBody("application/json".toMediaType())
                val request = Request.Builder().apply {
                    post(requestBody)
                    url(finalPath.build())
                }.build()

                // execute blocks until the response arrives; use closes the response in both the
                // success and failure branches.
                httpClient.newCall(request).execute().use { response: Response ->
                    if (response.isSuccessful) {
                        SdkUtils.logDebug(this, "Submitted $logLevel: $endpoint")
                    } else {
                        SdkUtils.logWarning(this, "$endpoint + failed: ${response.code}, ${response.message}")
                    }
                }
            } catch (throwable: Throwable) {
                // Network and serialization failures are logged, not rethrown, because an uncaught
                // failure in a child coroutine would cancel the shared Job and stop later
                // launches.
                SdkUtils.logError(
                    throwable,
                    com.selviren.mobile.sdk.activity.a_2.a(
                        throwable,
                        StringBuilder("Failed to post event with exception: ").append(endpoint).append(" - ")
                    ),
                    this
                )
            }
        } else {
            SdkUtils.logError(
                null,
                "Failed to post event. Analytics url was not correctly set.",
                this
            )
        }
    }

    /**
     * Event names are compared after EventNameUtils.normalize, and disabledEvents are checked
     * first, so an event listed in both lists is rejected. Without a matching override, the last
     * non-null level among applicable configs decides, else the companion logLevel.
     */
    fun isEventAllowed(event: EventBuilder): Boolean {
        val level = event.level
        val taggedHolder = (dependencyContainer as DependencyContainer?)?.taggedHolder
        val applicableConfigs = taggedHolder?.filterApplicableItems()

        applicableConfigs?.let { applicableConfigOverrides ->
            val localName = EventNameUtils.normalize(event.eventName)

            if (applicableConfigOverrides.mapNotNull { it?.overrides?.analytics?.disabledEvents }
                .flatten()
                .map { EventNameUtils.normalize(it) }.contains(localName)) {
                return false
            }

            if (applicableConfigOverrides.mapNotNull { it?.overrides?.analytics?.enabledEvents }
                .flatten()
                .map { EventNameUtils.normalize(it) }.contains(localName)) {
                return true
            }
        }

        val allConfigAnalyticsLevels = (dependencyContainer as DependencyContainer?)?.taggedHolder
            ?.filterApplicableItems()
            ?.mapNotNull { it?.overrides?.analytics?.level }
        // Levels [ALL, ERROR] yield ERROR; a missing holder or a list with no levels yields
        // logLevel.
        val configLevel = allConfigAnalyticsLevels?.lastOrNull() ?: logLevel

        // INFO admits Info and Error events but not Warning; ERROR admits only Error.
        return when (configLevel) {
            ConfigAnalyticsLevel.NONE -> false
            ConfigAnalyticsLevel.ERROR -> level == AnalyticsLevel.Error
            ConfigAnalyticsLevel.INFO -> level == AnalyticsLevel.Info || level == AnalyticsLevel.Error
            ConfigAnalyticsLevel.ALL -> true
        }
    }

    companion object {
        /**
         * Shared by all instances and mutable; isEventAllowed reads it whenever no applicable
         * config sets a level.
         */
        var logLevel: ConfigAnalyticsLevel = ConfigAnalyticsLevel.INFO
        /**
         * Created on first access with no container, so its client and resolver work without
         * session or config data.
         */
        val defaultLogger by lazy { AnalyticsLogger(null) }
    }
}
