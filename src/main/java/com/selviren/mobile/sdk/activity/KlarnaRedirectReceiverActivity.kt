/*
 * Receives a redirect and passes its data URI on to KlarnaRedirectLauncherActivity, finishing
 * itself afterwards in every case. Launches made for a result are only reported. Other launches
 * report a multiple-task setup, sanitize the incoming intent, and fold the outcome into either a
 * forwarding handler or a reporting handler, which share one AnalyticsLogger.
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
import intents.sanitize
import logging.logDebug
import logging.logError
import payloads.IntentPayload

internal class KlarnaRedirectReceiverActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Started for a result: the caller and intent details are reported and nothing is
        // forwarded.
        if (isCalledForResult) {
            val logMessage =
                "KlarnaRedirectReceiverActivity was started for a result unexpectedly by ${callingActivity?.className}"
            logDebug(this, logMessage)

            val analyticsLogger = AnalyticsLogger(null)
            val errorEvent =
                ErrorEventFactory.create("redirectReceiverCalledForResult", logMessage)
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

            // Only reported; the forwarding below still goes ahead.
            if (isMultipleTasksDetected) {
                val errorMessage =
                    "Detected multiple tasks. Sign in with Klarna might not be able to work properly on multiple " +
                        "task app."
                logError(null, errorMessage, Log.ERROR, this)
                analyticsLogger.logEvent(
                    ErrorEventFactory.create(
                        "multipleTaskDetected",
                        errorMessage
                    )
                )
            }

            // Local copy of the incoming intent, read by both handlers below.
            val intent = intent
            val intentSanitizer = intent.sanitize()

            // Called only when sanitizing succeeds. It records the receiver call, then starts the
            // launcher with a new VIEW/BROWSABLE intent that holds just the incoming data URI.
            fun Unit.onIntentSanitized() {
                analyticsLogger.logEvent(
                    EventBuilder(
                        AssetErrorCode.REDIRECT_RECEIVER_CALLED.eventName,
                        AnalyticsLevel.Info
                    )
                )

                // This local shadows the outer intent, so the incoming data has to be read through
                // the labeled activity reference below.
                val intent =
                    Intent(this@KlarnaRedirectReceiverActivity, KlarnaRedirectLauncherActivity::class.java)
                intent.action = Intent.ACTION_VIEW
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.data = this@KlarnaRedirectReceiverActivity.intent.data
                intent.addFlags(
                    // Reuse a running launcher activity instead of stacking a new one on top of it
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                startActivity(intent)
            }

            // Called when sanitizing fails. It falls back to a built message when the Throwable
            // has none, and reports the rejected intent with caller details without forwarding it.
            fun Throwable.onIntentUnsanitized() {
                val logMessage = message
                    ?: ("KlarnaRedirectReceiverActivity was created but its intent is not sanitized. Source: " +
                        "${callingActivity?.className}")
                logDebug(this@KlarnaRedirectReceiverActivity, logMessage)
                val errorEvent = ErrorEventFactory.create(
                    "redirectReceiverCalledWithUnsanitizedIntent",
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

            // Exactly one of the two handlers runs per launch.
            intentSanitizer.fold(onSuccess = { it.onIntentSanitized() }, onFailure = { it.onIntentUnsanitized() })
        }
        // Runs after either branch, so the receiver never stays open.
        finish()
    }
}
