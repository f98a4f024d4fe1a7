/*
 * Loads a fingerprint page in a JavaScript-enabled WebView and suspends until the page hands back
 * a string through an exposed interface. A timeout coroutine races the page, and whichever side
 * finishes first cancels the other's scope. Failures in either launched coroutine, and any throw
 * while launching, resume with an empty string instead of propagating.
 */
package com.valvilio.attribution.sdk.network

import android.content.Context
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FingerprintFetcher {
    private val url: String = "https://click.staging.attribution.example/fingerprint"

    /**
     * Parent of both scopes, so cancelling either scope cancels this job and every coroutine
     * running in the other one too.
     */
    private val job: CompletableJob = Job()

    // The WebView has to be created and loaded on the main thread
    val scopeMainThread = CoroutineScope(job + Dispatchers.Main)

    private val scopeForTimeout = CoroutineScope(job + Dispatchers.Default)

    companion object {
        val TAG = "FingerprintFetcher"
    }

    // Resumes with an empty string on errors or timeout
    suspend fun fetch(context: Context): String = suspendCoroutine {
            // The handler turns a failed coroutine, such as a WebView constructor that throws,
            // into an empty-string result.
            continuation ->
        val handler = CoroutineExceptionHandler { _, _ ->
            continuation.resume("")
        }

        try {
            scopeMainThread.launch(handler) {
                val newWebView = WebView(context)
                newWebView.run {
                    settings.run { javaScriptEnabled = true }
                    with (newWebView) {
                        // Page JavaScript reaches this object under the name finger and delivers
                        // the fingerprint by calling postMessage.
                        addJavascriptInterface(object {
                            @JavascriptInterface
                            fun postMessage(message: String?) {
                                Log.d(TAG, "postMessage() = $message")

                                // Stops the pending timeout; a null message resumes as an empty
                                // string.
                                scopeForTimeout.cancel()

                                continuation.resume(message ?: "")
                            }
                        }, "finger")
                        loadUrl(this@FingerprintFetcher.url)
                    }
                }
            }
        } catch (e : Throwable) {
            continuation.resume("")
        }

        // timeout 200s
        scopeForTimeout.launch(handler) {
            delay(200000)
            // Cancels the WebView coroutine through the shared job before reporting the empty
            // result.
            scopeMainThread.cancel()
            Log.d(TAG, "200000ms timeout reached, return empty fingerPrint")
            continuation.resume("")
        }
    }
}
