/*
 * Connects MainActivity to Stripe in two ways: it collects a Google Pay payment method, and it
 * finishes the extra steps a payment intent needs. initAndCheckAccessibility must run first,
 * because it sets the Stripe configuration, creates the Stripe client and builds the launcher,
 * whose ready callback fills isReady. launchGooglePayActivity keeps a one-shot callback and shows
 * the sheet, and onGooglePayResult turns the outcome into a StripeGooglePayProcessPaymentResponse.
 * processPaymentIntent keeps a second one-shot callback, which onActivityResult fires once a
 * Stripe payment result comes back.
 */
package com.calrozo.app.payment

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.web.js.model.response.StripeGooglePayProcessPaymentResponse
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.getPaymentIntentResult
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import kotlinx.coroutines.launch

class GooglePayManager(
    private val activity: MainActivity,
    private val errorHandler: ErrorHandler
) {
    /**
     * Set only by initAndCheckAccessibility, so launching before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var googlePayLauncher: GooglePayPaymentMethodLauncher
    /**
     * Like the launcher, this is assigned only by initAndCheckAccessibility, and onActivityResult
     * and processPaymentIntent read it unguarded.
     */
    private lateinit var stripe: Stripe
    /**
     * Stays false until the launcher's ready callback reports, so it can still be false right
     * after init.
     */
    private var isReady: Boolean = false
    /**
     * Holds one pending Google Pay request, so a second launch before any result replaces the
     * first caller's callback.
     */
    private var onGooglePayResultCallback: ((StripeGooglePayProcessPaymentResponse) -> Unit)? = null
    /**
     * Holds one pending caller, so a second processPaymentIntent replaces the earlier callback.
     */
    private var onStripeResultPaymentCallback: (() -> Unit)? = null

    fun initAndCheckAccessibility(
        publishableKey: String,
        merchantCountryCode: String,
        merchantName: String
    ) {
        // The environment is fixed to Production whatever key is passed.
        val googlePayEnvironment = GooglePayEnvironment.Production

        PaymentConfiguration.init(activity, publishableKey)
        stripe = Stripe(activity, publishableKey)

        googlePayLauncher =
            GooglePayPaymentMethodLauncher(
                activity = activity,
                config = GooglePayPaymentMethodLauncher.Config(
                    environment = googlePayEnvironment,
                    merchantCountryCode = merchantCountryCode,
                    merchantName = merchantName
                ),
                readyCallback = { isReady -> this.isReady = isReady },
                resultCallback = ::onGooglePayResult
            )
    }

    fun isReady(): Boolean {
        return isReady
    }

    fun launchGooglePayActivity(
        amount: Long,
        currencyCode: String,
        callback: (StripeGooglePayProcessPaymentResponse) -> Unit
    ) {
        // Stored before present because the launcher delivers its result later through
        // onGooglePayResult.
        onGooglePayResultCallback = callback
        googlePayLauncher.present(
            currencyCode = currencyCode,
            amount = amount
        )
    }

    private fun onGooglePayResult(result: GooglePayPaymentMethodLauncher.Result) {
        // Results that arrive with no pending callback are dropped.
        val callback = onGooglePayResultCallback ?: return

        when (result) {
            is GooglePayPaymentMethodLauncher.Result.Completed -> {
                callback(
                    StripeGooglePayProcessPaymentResponse(
                        status = StripeGooglePayProcessPaymentResponse.PaymentStatus.COMPLETED,
                        result = StripeGooglePayProcessPaymentResponse.PaymentResult(
                            paymentMethod = result.paymentMethod
                        )
                    )
                )
            }

            GooglePayPaymentMethodLauncher.Result.Canceled -> {
                callback(
                    StripeGooglePayProcessPaymentResponse(
                        status = StripeGooglePayProcessPaymentResponse.PaymentStatus.CANCELLED,
                        result = StripeGooglePayProcessPaymentResponse.PaymentResult(
                            paymentMethod = null
                        )
                    )
                )
            }

            is GooglePayPaymentMethodLauncher.Result.Failed -> {
                callback(
                    StripeGooglePayProcessPaymentResponse(
                        status = StripeGooglePayProcessPaymentResponse.PaymentStatus.FAILED,
                        result = StripeGooglePayProcessPaymentResponse.PaymentResult(
                            paymentMethod = null
                        )
                    )
                )
                // The caller gets FAILED first, and only then is the error passed to the error
                // handler.
                errorHandler.handleError(result.error)
            }
        }
        // Cleared after every outcome, so each launch gets at most one answer.
        onGooglePayResultCallback = null
    }

    fun onActivityResult(requestCode: Int, data: Intent?) {
        // Results for other request codes are ignored.
        if (stripe.isPaymentResult(requestCode, data)) {
            // Runs in the activity's lifecycle scope, so the work is cancelled if the activity is
            // destroyed.
            activity.lifecycleScope.launch {
                runCatching {
                    stripe.getPaymentIntentResult(requestCode, data!!)
                }.onSuccess { paymentIntentResult ->
                    paymentIntentResult.outcome
                    onStripeResultPaymentCallback?.invoke()
                    onStripeResultPaymentCallback = null
                }.onFailure {
                    // A failure fires the same no-argument callback as a success, so the caller
                    // learns only that the step ended, not how.
                    onStripeResultPaymentCallback?.invoke()
                    onStripeResultPaymentCallback = null
                }
            }
        }
    }

    fun processPaymentIntent(clientSecret: String, callback: () -> Unit) {
        // Set before starting the next action because its result returns later through
        // onActivityResult.
        onStripeResultPaymentCallback = callback
        stripe.handleNextActionForPayment(activity, clientSecret)
    }
}
