/*
 * Hosts a bare WebView for the payment page and turns the three WebViewCallback events into
 * activity results.
 */
package com.calrozo.app.core.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * Tamara pay-later checkout: loads the proceed URL and closes with the result code that
 * TamaraManager reads once the page reaches the success, failed or cancel URL.
 */
class TamaraWebViewActivity : AppCompatActivity(), WebViewCallback {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A missing extra becomes an empty string rather than null; the client receives the three
        // outcome URLs and this activity as its callback.
        webView.webViewClient = WebViewClient(
            intent.getStringExtra("success_url").orEmpty(),
            intent.getStringExtra("failed_url").orEmpty(),
            intent.getStringExtra("cancel_url").orEmpty(),
            this
        )
        setContentView(webView)
        // The page loads only after the client is set, so the first navigation is already watched.
        webView.loadUrl(intent.getStringExtra("proceed_url").orEmpty())
    }

    override fun onPaymentSuccess() = finishWithResult(RESULT_APPROVED)

    override fun onPaymentFailure() = finishWithResult(RESULT_DECLINED)

    override fun onPaymentCancellation() = finishWithResult(RESULT_CANCELED_BY_USER)

    private fun finishWithResult(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    companion object {
        /**
         * Codes 100 to 102 stay clear of RESULT_OK (-1) and RESULT_CANCELED (0); leaving with Back
         * sets no code, so the caller then sees RESULT_CANCELED.
         */
        const val RESULT_CANCELED_BY_USER = 100
        const val RESULT_APPROVED = 101
        const val RESULT_DECLINED = 102
    }
}
