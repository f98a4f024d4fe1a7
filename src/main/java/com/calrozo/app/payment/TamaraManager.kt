/*
 * Opens TamaraWebViewActivity with four checkout URLs as intent extras, then maps the result code
 * it returns to a pay-later status. The host must pass its activity results to onActivityResult,
 * which answers the one pending callback stored by startPayment and then clears it.
 */
package com.calrozo.app.payment

import android.app.Activity
import android.content.Intent
import com.calrozo.app.core.ui.TamaraWebViewActivity
import com.calrozo.app.core.web.js.model.tamara.TamaraPayLaterEvent
import com.calrozo.app.core.web.js.model.tamara.TamaraPayLaterEventResponse

/**
 * Tamara pay-later checkout: opens the checkout URLs in TamaraWebViewActivity and reports its result.
 */
class TamaraManager(private val activity: Activity) {

    private var onResultCallback: ((TamaraPayLaterEventResponse) -> Unit)? = null

    fun startPayment(
        checkoutUrls: TamaraPayLaterEvent,
        onResultCallback: (TamaraPayLaterEventResponse) -> Unit
    ) {
        // Stored before launching so the later result can find it, and it replaces any earlier
        // pending callback.
        this.onResultCallback = onResultCallback
        // Posting to the UI thread lets startPayment be called from any thread.
        activity.runOnUiThread {
            val intent = Intent(activity, TamaraWebViewActivity::class.java).apply {
                // These four extra keys carry the URLs to TamaraWebViewActivity.
                putExtra("proceed_url", checkoutUrls.proceedUrl)
                putExtra("success_url", checkoutUrls.successUrl)
                putExtra("failed_url", checkoutUrls.failureUrl)
                putExtra("cancel_url", checkoutUrls.cancelUrl)
            }
            activity.startActivityForResult(intent, REQUEST_CODE_TAMARA_CHECKOUT)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Skips when nothing is pending or when the result belongs to another request.
        if (onResultCallback == null || requestCode != REQUEST_CODE_TAMARA_CHECKOUT) return
        // For example, 101 maps to APPROVED, while any other code such as -1 maps to null, so no
        // callback fires.
        val status = when (resultCode) {
            101 ->
                TamaraPayLaterEventResponse.PaymentStatus.APPROVED

            102 ->
                TamaraPayLaterEventResponse.PaymentStatus.DECLINED

            100 ->
                TamaraPayLaterEventResponse.PaymentStatus.CANCELED

            else -> null
        }
        if (status != null) {
            onResultCallback?.invoke(TamaraPayLaterEventResponse(status))
        }
        // Cleared even when the code was not recognised, so that caller never hears back.
        onResultCallback = null
    }

    companion object {
        /**
         * The result for this launch is matched by this request code alone.
         */
        private const val REQUEST_CODE_TAMARA_CHECKOUT = 1
    }
}
