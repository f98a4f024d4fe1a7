/*
 * Watches WebView navigations for payment result URLs and reports them through WebViewCallback.
 * shouldOverrideUrlLoading hands each request URL to shouldDismiss, which fires at most one
 * callback per navigation. The page always loads either way.
 */
package com.calrozo.app.core.ui

import android.net.Uri
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView

class WebViewClient(
    private val successUrl: String,
    private val failedUrl: String,
    private val cancelUrl: String,
    private val callback: WebViewCallback
) : android.webkit.WebViewClient() {

    /**
     * Matching is substring containment on the full URL, checked in the order success, failure,
     * cancel. A URL containing more than one pattern reports only the first that matches.
     */
    private fun shouldDismiss(absoluteUrl: Uri) {
        if (absoluteUrl.toString().contains(successUrl)) {
            callback.onPaymentSuccess()
            Log.d("Tamara handle successUrl", successUrl)
            return
        }

        if (absoluteUrl.toString().contains(failedUrl)) {
            callback.onPaymentFailure()
            Log.d("Tamara handle failedUrl", failedUrl)
            return
        }

        if (absoluteUrl.toString().contains(cancelUrl)) {
            callback.onPaymentCancellation()
            Log.d("Tamara handle cancelUrl", cancelUrl)
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        // A null request or null URL triggers no callback. Returning false lets the WebView load
        // every URL, matched ones included.
        request?.url?.let { shouldDismiss(it) }

        return false
    }
}
