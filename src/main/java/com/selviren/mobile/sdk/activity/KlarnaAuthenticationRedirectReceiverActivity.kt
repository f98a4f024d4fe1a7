/*
 * Receives the authentication redirect, checks it, and hands its data URI on to
 * KlarnaRedirectLauncherActivity, closing itself in every case. onCreate first turns away launches
 * made for a result: it reports them and forwards nothing. Otherwise it reports a multiple-task
 * setup, sanitizes the incoming intent, and folds the outcome into one of two local handlers that
 * share one AnalyticsLogger. The companion's returnUrl builds a URL from the redirect scheme
 * resource and the app's package name.
 */
package com.selviren.mobile.sdk.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import analytics.AnalyticsLevel
import analytics.AnalyticsLogger
import analytics.AssetErrorCode
import analytics2.ErrorEventFactory
import androidx.appcompat.app.AppCompatActivity
import events.EventBuilder
import extensions.isCalledForResult
import extensions.isMultipleTasksDetected
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import intents.sanitize
import logging.logDebug
import logging.logError
import payloads.IntentPayload

internal class KlarnaAuthenticationRedirectReceiverActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A launch made for a result only logs and reports who started it, with the caller and
        // intent details attached; the redirect is not forwarded.
        if (isCalledForResult) {
            val logMessage =
                "KlarnaAuthenticationRedirectReceiverActivity was" + " started for a result unexpectedly by " +
                    "${callingActivity?.className}"
            logDebug(this, logMessage)

            val analyticsLogger = AnalyticsLogger(null)
            val errorEvent = ErrorEventFactory.create(
                "authenticationRedirectReceiverCalledForResult",
                logMessage
            )
            errorEvent.addPayload(
                IntentPayload(
                    callingActivityName = callingActivity?.shortClassName,
                    callingPackageName = callingActivity?.packageName,
                    action = intent.action,
                    intentCategory = intent.categories
                )
            )
            analyticsLogger.logEvent(errorEvent)
        } else {
            val analyticsLogger = AnalyticsLogger(null)

            // A multi-task setup is reported as an error but does not stop the forwarding below.
            if (isMultipleTasksDetected) {
                val errorMessage = "Detected multiple tasks. Authentication Browser might not be able to work " +
                    "properly on multiple task app."
                logError(null, errorMessage, Log.ERROR, this)
                analyticsLogger.logEvent(
                    ErrorEventFactory.create(
                        "multipleTaskDetected",
                        errorMessage
                    )
                )
            }

            val intent = intent
            val intentSanitizer = intent.sanitize()

            // Runs only when sanitizing succeeds. It records that the receiver was called, then
            // starts the launcher with a fresh VIEW/BROWSABLE intent that carries only the
            // incoming data URI, not the incoming extras.
            fun Unit.onIntentSanitized() {
                analyticsLogger.logEvent(
                    EventBuilder(
                        AssetErrorCode.AUTHENTICATION_REDIRECT_RECEIVER_CALLED.eventName,
                        AnalyticsLevel.Info
                    )
                )

                val authRedirectIntent =
                    Intent(this@KlarnaAuthenticationRedirectReceiverActivity, KlarnaRedirectLauncherActivity::class.java)
                authRedirectIntent.action = Intent.ACTION_VIEW
                authRedirectIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                // Taken from the activity's own intent property, which is the same object as the
                // local copy above.
                authRedirectIntent.data = this@KlarnaAuthenticationRedirectReceiverActivity.intent.data
                authRedirectIntent.addFlags(
                    // Reuse a running launcher activity instead of stacking a new one on top of it
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                startActivity(authRedirectIntent)
            }

            // Runs when sanitizing fails and uses the Throwable's message when it has one. It
            // reports the rejected intent with caller details and forwards nothing.
            fun Throwable.onIntentUnsanitized() {
                val logMessage = message
                    ?: "KlarnaAuthenticationRedirectReceiverActivity was created but its intent is not sanitized." +
                    "Source: ${callingActivity?.className}"
                logDebug(this@KlarnaAuthenticationRedirectReceiverActivity, logMessage)
                val errorEvent = ErrorEventFactory.create(
                    "authenticationRedirectReceiverCalledWithUnsanitizedIntent",
                    logMessage
                )
                errorEvent.addPayload(
                    IntentPayload(
                        callingActivityName = callingActivity?.shortClassName,
                        callingPackageName = callingActivity?.packageName,
                        action = intent.action,
                        intentCategory = intent.categories
                    )
                )
                analyticsLogger.logEvent(errorEvent)
            }

            intentSanitizer.fold(onSuccess = { it.onIntentSanitized() }, onFailure = { it.onIntentUnsanitized() })
        }
        // Reached on every path, so the receiver closes whether it forwarded, refused or only
        // reported.
        finish()
    }

    companion object {

        val returnUrl: String
            get() {
                // String resource holding the redirect URL scheme
                val scheme =
                    KlarnaMobileSDKCommon.application?.applicationContext?.getString(2132017192)
                        ?: "klarna-mobile-sdk-redirect"
                val packageName = KlarnaMobileSDKCommon.application?.applicationContext?.packageName ?: "not-available"
                return mergeSchemeAndPackageName(scheme, packageName)
            }

        private fun mergeSchemeAndPackageName(scheme: String, packageName: String) = "$scheme://$packageName"
    }
}
