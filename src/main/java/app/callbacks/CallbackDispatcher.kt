/*
 * Maps many listener and callback interfaces onto one object. Each override casts target to the
 * type its callback needs, then either forwards to a static handler on that type or does the work
 * itself. In methods that serve several call sites, kind is compared against fixed values and the
 * last branch takes every other value, so a dispatcher built with a mismatched kind and target
 * fails with a ClassCastException at the cast. The only state is target and kind, both fixed at
 * construction, so callbacks may arrive in any order. sendRequest carries most of the logic: it
 * gzips a JSON batch into a POST and maps network outcomes to HttpResult codes.
 */
package app.callbacks

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cct.TransportBackend
import collect.FixedList
import collect.ListBuilder
import collect.Lists
import com.google.android.gms.tasks.Task
import components.ComponentCreator
import dependencies.DependencyContainer
import encoding.EncodingFailure
import http.HttpResult
import java.io.IOException
import java.net.URL
import jsonencoding.EncoderConfig
import jsonencoding.JsonEncoderContext
import logbatch.BatchRequest
import logbatch.BatchResponse
import logging.Logs
import providers.ProviderHandler
import providers.ProviderRef
import requests.RequestSpec
import retries.RetryFunction
import runnables.IndexedRunnable
import scanning.ScanResultHandler
import seeking.SampleIndexMapper
import seeking.SampleTiming
import taskcallbacks.TaskCompletionListener
import taskcallbacks.TaskContinuation
import taskcallbacks.TaskSuccessContinuation
import taskcallbacks.TaskSuccessListener
import trackselection.CandidateFactory
import trackselection.SelectionSettings
import trackselection.TrackCandidate
import tracks.TrackGroupInfo
import util.MathUtil
import viewinsets.InsetsListener
import viewinsets.InsetsSnapshot
import webstartup.StartUpCallback
import webstartup.StartUpResult
import zendesk.android.SuccessCallback

/**
 * One callback object behind several listener interfaces. [target] is the captured object and
 * [kind] picks the handler where one method serves more than one call site.
 */
class CallbackDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
    Ranker<Any?>,
    CandidateFactory<TrackCandidate>,
    SampleIndexMapper,
    InsetsListener,
    StartUpCallback,
    SwipeRefreshLayout.OnRefreshListener,
    RetryFunction<RequestSpec, HttpResult, IOException>,
    SuccessCallback<Any?>,
    com.facebook.gamingservices.cloudgaming.DaemonRequest.Callback,
    com.facebook.login.LoginClient.OnCompletedListener,
    com.facebook.internal.ImageRequest.Callback,
    ComponentCreator<Any?>,
    ProviderHandler,
    TaskContinuation<Any?, Any?>,
    TaskCompletionListener<Any?>,
    TaskSuccessListener<Any?> {

    /**
     * Scores a codec candidate against the format held in target, giving 1 when it can take the
     * format and 0 otherwise.
     */
    override fun rank(t: Any?): Int {
        val format = target as androidx.media3.common.b_2
        val trackSupport = t as CodecInfo
        val trackType = trackSupport.mimeType
        // A candidate whose mime type matches neither the format's n_3 nor the alternative from
        // CodecMimeTypes is rejected before any support check, so it gives 0 without calling
        // isFormatSupported.
        if (trackType != format.n_3 && trackType != CodecMimeTypes.alternativeMimeTypeOf(format)) {
            return 0
        }
        return if (trackSupport.isFormatSupported(format, false)) 1 else 0
    }

    /**
     * Writes the payload as gzip-compressed JSON in a POST and turns the reply into an HttpResult.
     * Connection and encoding failures during the write become status codes instead of exceptions,
     * while IOExceptions raised after the write reach the caller.
     */
    @Throws(java.io.IOException::class)
    override fun sendRequest(request: RequestSpec): HttpResult {
        val opStats = target as TransportBackend
        val url = request.address as URL
        val tag = "TRuntime.".plus("CctTransportBackend")
        // The message is formatted only when the tag is loggable at that level, so the
        // String.format call is skipped otherwise.
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val conn = url.openConnection() as java.net.HttpURLConnection
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the backend
        // held in target.
        conn.connectTimeout = 30000
        conn.readTimeout = opStats.readTimeout
        conn.doOutput = true
        // Redirects are not followed here; 301, 302 and 307 are returned below with their Location
        // URL so the caller decides whether to resend.
        conn.instanceFollowRedirects = false
        conn.requestMethod = "POST"
        conn.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        // These headers describe the gzip JSON body written below and ask the server to gzip its
        // reply, which is unwrapped further down.
        conn.setRequestProperty("Content-Encoding", "gzip")
        conn.setRequestProperty("Content-Type", "application/json")
        conn.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey as String?
        if (apiKey != null) {
            conn.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The nested use blocks close the gzip stream, writing its trailer, before
            // responseCode is read; reading the response first would leave the body incomplete.
            conn.outputStream.use { output ->
                java.util.zip.GZIPOutputStream(output).use { gzipOutputStream ->
                    val request2 = opStats.encoder
                    val requestInfo = request.payload as BatchRequest
                    val writer = java.io.BufferedWriter(
                        java.io.OutputStreamWriter(gzipOutputStream),
                    )
                    // The encoder's config supplies the object encoders, value encoders, fallback
                    // encoder and null-skipping flag for the JSON context.
                    val filterRegistry = request2.a as EncoderConfig
                    val objectEncoderContext = JsonEncoderContext(
                        writer,
                        filterRegistry.objectEncoders,
                        filterRegistry.valueEncoders,
                        filterRegistry.fallbackEncoder,
                        filterRegistry.ignoreNullValues,
                    )
                    objectEncoderContext.add(requestInfo)
                    // finish closes the JSON structure, and flush pushes the buffered characters
                    // into the gzip stream before that stream is closed.
                    objectEncoderContext.finish()
                    objectEncoderContext.writer.flush()
                }
            }
        } catch (e: java.net.ConnectException) {
            // ConnectException and UnknownHostException are IOException subclasses, so they must
            // be caught before the generic IOException to yield 500 rather than 400.
            Logs.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResult(500, null, 0L)
        } catch (e: java.net.UnknownHostException) {
            Logs.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResult(500, null, 0L)
        } catch (e: EncodingFailure) {
            // Encoding errors, and any other IOException during the write, give 400 with no
            // redirect and a zero third field.
            Logs.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResult(400, null, 0L)
        } catch (e: java.io.IOException) {
            Logs.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResult(400, null, 0L)
        }
        // Reading responseCode sends the request if it has not gone yet; an IOException here is
        // not caught and propagates to the caller.
        val responseCode = conn.responseCode
        val tag2 = "TRuntime.".plus("CctTransportBackend")
        if (Log.isLoggable(tag2, 4)) {
            Log.i(tag2, String.format("Status Code: %d", responseCode))
        }
        Logs.debug(conn.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
        Logs.debug(conn.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s")
        // For 301, 302 or 307 the Location header becomes the redirect URL, and the body is left
        // unread.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val redirect = URL(conn.getHeaderField("Location"))
            return HttpResult(responseCode, redirect, 0L)
        }
        // Every other non-200 status is returned with its code and no body parsing.
        if (responseCode != 200) {
            return HttpResult(responseCode, null, 0L)
        }
        val inputStream = conn.inputStream
        return inputStream.use {
            // The body is unwrapped only when the server reports gzip Content-Encoding; otherwise
            // the raw stream is parsed.
            val inputStream2 = if ("gzip" == conn.getHeaderField("Content-Encoding")) {
                java.util.zip.GZIPInputStream(it)
            } else {
                it
            }
            inputStream2.use { decoded ->
                val opStats2 = BatchResponse.parse(
                    java.io.BufferedReader(java.io.InputStreamReader(decoded)),
                )
                // Only a 200 reply carries nextRequestMillis from the parsed BatchResponse into
                // the result.
                HttpResult(responseCode, null, opStats2.nextRequestMillis)
            }
        }
    }

    override fun onCompleted(response: com.facebook.GraphResponse) {
        // kind 12 goes to the choose dialog and 13 to the create dialog; every other value goes to
        // the switch dialog, so its target must be a ContextSwitchDialog.
        when (kind) {
            12 -> {
                val contextId = response
                val dialog = this.target as com.facebook.gamingservices.ContextChooseDialog
                com.facebook.gamingservices.ContextChooseDialog.a(dialog, contextId)
            }
            13 -> {
                val contextId = response
                val dialog = this.target as com.facebook.gamingservices.ContextCreateDialog
                com.facebook.gamingservices.ContextCreateDialog.b(dialog, contextId)
            }
            else -> {
                val contextId = response
                val dialog = this.target as com.facebook.gamingservices.ContextSwitchDialog
                com.facebook.gamingservices.ContextSwitchDialog.a(dialog, contextId)
            }
        }
    }

    override fun onSuccess(response: Any?) {
        // kind 11 expects a Function0 target and a Unit response; any other kind passes response
        // unchanged to the static c along with a ScanResultHandler target.
        when (kind) {
            11 -> {
                val function0 = this.target as Function0<Unit>
                val unitValue = response as Unit
                com.calrozo.app.zendesk.ZendeskManager.handleSuccess(function0, unitValue)
            }
            else -> {
                val bitmap = response
                val callback = this.target as ScanResultHandler
                com.stripe.android.ui.core.cardscan.DefaultPaymentCardRecognitionClient.c(callback, bitmap)
            }
        }
    }

    override fun onCompleted(response: com.facebook.internal.ImageResponse) {
        val profilePictureView = this.target as com.facebook.login.widget.ProfilePictureView
        com.facebook.login.widget.ProfilePictureView.a(profilePictureView, response)
    }

    /**
     * The result is delivered by posting to the main looper, so the runnable runs later on the
     * main thread rather than inside this call.
     */
    override fun onSuccess(bitmap: StartUpResult) {
        val listener = this.target as com.calrozo.app.`CalrozoApplication$initializeWebViewEarly$1`
        android.os.Handler(android.os.Looper.getMainLooper()).post(
            IndexedRunnable(20, listener, bitmap),
        )
    }

    override fun onCompleted(result: com.facebook.login.LoginClient.Result) {
        val fragment = this.target as com.facebook.login.LoginFragment
        com.facebook.login.LoginFragment.j(fragment, result)
    }

    /**
     * Scales the argument by sampleRate divided by 1000000, then clamps it to 0..sampleCount-1.
     * For example, 2500000 at rate 44100 gives 110250, which clamps to 99999 when sampleCount is
     * 100000.
     */
    override fun toSampleIndex(sampleIndex: Long): Long {
        val segmentIndex = this.target as SampleTiming
        // Multiplying before dividing keeps precision, and Long division truncates. For example,
        // an input of 10 at rate 44100 gives 441000 / 1000000 = 0.
        return MathUtil.clamp(
            sampleIndex * segmentIndex.sampleRate / 1000000L,
            0L,
            segmentIndex.sampleCount - 1L,
        )
    }

    override fun onEvent(record: ProviderRef) {
        // kind 18 routes the record to the native component proxy, and every other kind routes it
        // to the remote config proxy.
        if (kind == 18) {
            val exception = record
            val usageReporter = this.target as com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
            com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy.b(usageReporter, exception)
            return
        }
        val configs = record
        val listener = this.target as com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
        com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy.a(listener, configs)
    }

    /**
     * Builds one TrackCandidate per track in group order, each with listId, the shared settings
     * and policy[trackIndex], so policy needs at least inputTracks.length entries or indexing
     * throws.
     */
    override fun createChunks(listId: Int, inputTracks: TrackGroupInfo, policy: IntArray): FixedList<TrackCandidate> {
        val settings = this.target as SelectionSettings
        val builder: ListBuilder<TrackCandidate> = Lists.newBuilder()
        // An empty group leaves the builder empty and yields an empty list.
        for (trackIndex in 0 until inputTracks.length) {
            builder.add(TrackCandidate(listId, inputTracks, trackIndex, settings, policy[trackIndex]))
        }
        return builder.build()
    }

    override fun onRefresh() {
        // kind 7 selects the contact fragment and 8 the web view fragment; any other kind
        // refreshes the product listing fragment.
        when (kind) {
            7 -> {
                val fragment = this.target as com.calrozo.app.contactus.ui.ContactUsFragment
                com.calrozo.app.contactus.ui.ContactUsFragment.onSwipeRefresh(fragment)
            }
            8 -> {
                val fragment = this.target as com.calrozo.app.core.ui.web.WebViewFragment
                com.calrozo.app.core.ui.web.WebViewFragment.onSwipeRefresh(fragment)
            }
            else -> {
                val fragment = this.target as com.calrozo.app.plp.ui.ProductListingFragment
                com.calrozo.app.plp.ui.ProductListingFragment.onSwipeRefresh(fragment)
            }
        }
    }

    /**
     * Passes the container to the registrar's static a and returns its result unchanged.
     */
    override fun initialize(registry: DependencyContainer): Any? {
        val registrar = this.target as com.google.firebase.crashlytics.CrashlyticsRegistrar
        return com.google.firebase.crashlytics.CrashlyticsRegistrar.a(registrar, registry)
    }

    /**
     * Returns whatever the selected static handler returns: kinds 20, 21 and 22 use the
     * coordinator, latch and runnable targets, and any other kind uses a TaskSuccessContinuation
     * target.
     */
    override fun handleTaskResult(task: Task<Any?>): Any? = when (kind) {
        20 -> {
            val rootDir = task
            val access3 = this.target as com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
            com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator.b(access3, rootDir)
        }
        21 -> {
            val task4 = task
            val latch = this.target as java.util.concurrent.CountDownLatch
            com.google.firebase.crashlytics.internal.common.Utils.a(latch, task4)
        }
        22 -> {
            val latch = task
            val crashlyticsWorker = this.target as java.lang.Runnable
            com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker.d(crashlyticsWorker, latch)
        }
        else -> {
            val psticsWorker = task
            val initMarker = this.target as TaskSuccessContinuation<*, *>
            com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker.e(initMarker, psticsWorker)
        }
    }

    override fun onComplete(deferred: Task<Any?>) {
        // kind 24 ignores the finished task and passes only the captured intent; 25 calls through
        // the target's b field with null; 26 cancels the captured future; other kinds hand the
        // deferred and the task to TasksKt.b together.
        when (kind) {
            24 -> {
                val intent = this.target as android.content.Intent
                com.google.firebase.messaging.E_2.b(intent)
            }
            25 -> {
                val task = this.target as com.google.firebase.messaging.G_2
                task.b.d(null)
            }
            26 -> {
                val task = this.target as java.util.concurrent.ScheduledFuture<*>
                // cancel(false) stops a run that has not begun but does not interrupt one already
                // in progress.
                task.cancel(false)
            }
            else -> {
                val task = this.target as kotlinx.coroutines.CompletableDeferred<*>
                kotlinx.coroutines.tasks.TasksKt.b(task, deferred)
            }
        }
    }

    /**
     * Sets each side of view's padding to rootLayout's current padding plus the matching inset, so
     * a left padding of 16 and a left inset of 24 give 40.
     */
    override fun applyWindowInsets(view: View, windowInsets: InsetsSnapshot): InsetsSnapshot {
        val rootLayout = this.target as ViewGroup
        val insets = windowInsets.impl.getInsets(519)
        view.setPadding(rootLayout.paddingLeft + insets.left, rootLayout.paddingTop + insets.top, rootLayout.paddingRight + insets.right, rootLayout.paddingBottom + insets.bottom)
        // The snapshot is returned as received, not replaced with a modified copy.
        return windowInsets
    }
}
