/*
 * Receives the return intent, records that it arrived, and then closes itself; unlike the redirect
 * receivers, it starts nothing. onCreate logs the arrival event, then either reports a launch made
 * for a result or reports a multiple-task setup and sanitizes the intent, where only a failure
 * leads to a report. onNewIntent and onResume also call finish, so a later delivery or a return to
 * the foreground closes it too. The companion's returnUrl joins the return scheme resource with
 * the package name.
 */
package com.selviren.mobile.sdk.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import analytics.AnalyticsLogger
import analytics.AssetErrorCode
import analytics2.ErrorEventFactory
import androidx.appcompat.app.AppCompatActivity
import extensions.EventBuilders
import extensions.isCalledForResult
import extensions.isMultipleTasksDetected
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import intents.sanitize
import logging.logDebug
import logging.logError
import payloads.IntentPayload

internal class KlarnaReturnReceiverActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // One logger serves the arrival event and every report below.
            val analyticsLogger = AnalyticsLogger(null)
            // Logged before any check, so every launch is counted, including ones later reported
            // as unexpected.
            analyticsLogger.logEvent(
                EventBuilders.createEvent(AssetErrorCode.RETURN_RECEIVER_RECEIVED_INTENT)
            )

            // Started for a result: the caller and intent details are reported and the sanitize
            // step is skipped.
            if (isCalledForResult) {
                val logMessage =
                    "KlarnaReturnReceiverActivity was started for a result unexpectedly by " +
                        "${callingActivity?.className}"
                logDebug(this, logMessage)

                val errorEvent =
                    ErrorEventFactory.create("returnReceiverCalledForResult", logMessage)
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
                if (isMultipleTasksDetected) {
                    val errorMessage = "Detected multiple tasks."
                    logError(null, errorMessage, Log.ERROR, this)
                    analyticsLogger.logEvent(
                        ErrorEventFactory.create("returnReceiverMultipleTasksDetected", errorMessage)
                    )
                }

                fun Unit.onIntentSanitized() {
                    // Nothing to do for a clean intent
                }

                // Uses the Throwable's message if present, or else a built one naming the calling
                // activity, and attaches caller and intent details.
                fun Throwable.onIntentUnsanitized() {
                    val logMessage = message
                        ?: "KlarnaReturnReceiverActivity was created but its intent is not sanitized." +
                        "Source: ${callingActivity?.className}"
                    logDebug(this@KlarnaReturnReceiverActivity, logMessage)
                    val errorEvent = ErrorEventFactory.create(
                        "returnReceiverCalledWithUnsanitizedIntent",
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

                // Sanitizing here only decides whether the failure report is sent.
                intent.sanitize().fold(
                    onSuccess = { it.onIntentSanitized() },
                    onFailure = { it.onIntentUnsanitized() }
                )
            }
        } catch (e: Exception) {
        }
        // Any Exception from the logging or checks above is caught and dropped, so this finish
        // still runs.
        finish()
    }

    /**
     * A new intent delivered to this instance is not processed; the activity just closes.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        finish()
    }

    companion object {

        val returnUrl: String
            get() {
                // String resource holding the return URL scheme
                val scheme = KlarnaMobileSDKCommon.application?.applicationContext?.getString(2132017415) ?: "klarna-mobile-sdk-return"
                val packageName = KlarnaMobileSDKCommon.application?.applicationContext?.packageName ?: "not-available"
                return mergeSchemeAndPackageName(scheme, packageName)
            }

        private fun mergeSchemeAndPackageName(scheme: String, packageName: String) = "$scheme://$packageName"
    }
}
