/*
 * Receives the three payment outcomes that WebViewClient detects from navigated URLs.
 */
package com.calrozo.app.core.ui

interface WebViewCallback {
    fun onPaymentSuccess()
    fun onPaymentFailure()
    fun onPaymentCancellation()
}
