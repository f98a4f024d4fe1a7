/*
 * Reads the Play install referrer once per installation and reports its UTM campaign fields as a
 * campaign install tracking event. init opens an InstallReferrerClient connection, and on success
 * handleReferrer runs on an IO coroutine. handleReferrer parses the referrer query string,
 * switches to the main thread to ask Firebase Analytics for the app instance id, and builds the
 * CampaignDetailDTO inside that task's listener. A preference flag gates both init and the send,
 * so once an event has been tracked later calls do nothing. The client is held in referrerClient
 * between init and endConnection, which every path of handleReferrer reaches.
 */
package com.calrozo.app.tracking

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository
import com.calrozo.app.tracking.dto.CampaignDetailDTO
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import hc.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReferrerManager(
    private val context: Context,
    private val trackingManager: TrackingManager,
    private val preferenceRepository: PreferenceRepository,
    private val errorHandler: ErrorHandler,
) {

    /**
     * Set by init and cleared by endConnection; handleReferrer reads it, so it must still be
     * connected when that coroutine runs.
     */
    private var referrerClient: InstallReferrerClient? = null

    /**
     * Khởi tạo referrer manager nếu chưa init.
     */
    fun init() {
        // Once the flag is saved, no client is built and no connection is opened.
        if (preferenceRepository.isInitReferManager) return

        val client = InstallReferrerClient.newBuilder(context).build()
        referrerClient = client
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                Logger.debug("InstallReferrer setup finished: code=$responseCode")
                when (responseCode) {
                    InstallReferrerResponse.OK -> {
                        // A fresh IO scope keeps the blocking installReferrer read off the
                        // callback thread; nothing holds or cancels this scope.
                        CoroutineScope(Dispatchers.IO).launch {
                            handleReferrer()
                        }
                    }

                    else -> {
                        Logger.warn("InstallReferrer not OK: $responseCode")
                        // Releases the client for every non-OK code, so a later init has to build
                        // a new one.
                        endConnection()
                    }
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
                // Only logs; no reconnect is attempted here.
                Logger.debug("InstallReferrer service disconnected — may retry later")
            }
        })
    }

    /**
     * Xử lý referrer.
     */
    private suspend fun handleReferrer() {
        try {
            // Either step yields null if the client was already cleared, which falls through to
            // the empty URL branch.
            val response = referrerClient?.installReferrer
            val url = response?.installReferrer
            Logger.debug("InstallReferrer response: $response, url=$url")

            if (!url.isNullOrEmpty()) {
                val parsedRefer = parseReferrerUrl(url)

                // withContext returns once the listener is attached, so the finally block can end
                // the connection before the listener runs; the listener uses only context, the
                // parsed map and the preference repository, not the client.
                withContext(Dispatchers.Main) {
                    val appInstanceIdTask: Task<String?> = FirebaseAnalytics.getInstance(context).appInstanceId
                    appInstanceIdTask.addOnCompleteListener { task ->
                        val appInstanceId: String = if (task.isSuccessful) task.result ?: "" else ""

                        // A failed or null app instance id gives an empty sessionId, and the event
                        // is still sent; utm_id fills both campaignId and utmId, and any missing
                        // key gives null.
                        val campaignDetailDTO = CampaignDetailDTO(
                            null,
                            sessionId = appInstanceId,
                            source = parsedRefer["utm_source"],
                            medium = parsedRefer["utm_medium"],
                            campaign = parsedRefer["utm_campaign"],
                            campaignId = parsedRefer["utm_id"],
                            content = parsedRefer["utm_content"],
                            term = parsedRefer["utm_term"],
                            utmId = parsedRefer["utm_id"]
                        )

                        // The flag is checked again here because init only checked it before
                        // connecting, so a second run that got this far saves and tracks nothing.
                        if (!preferenceRepository.isInitReferManager) {
                            trackingManager.trackEvent(
                                CampaignDetailsInstallEvent(
                                    dto = campaignDetailDTO
                                )
                            )
                            preferenceRepository.saveInitReferManager(true)
                        }

                        Logger.debug("InstallReferrer parsed and sent: $campaignDetailDTO")
                    }
                }

            } else {
                Logger.warn("InstallReferrer URL empty or null — skipping")
            }
        } catch (e: Exception) {
            Logger.error(e, "InstallReferrer error")
            errorHandler.handleError(e)
        } finally {
            // Runs on success, on an empty URL and after any exception.
            endConnection()
        }
    }

    /**
     * Parse URL referrer thành Map.
     */
    private fun parseReferrerUrl(referrerUrl: String): Map<String, String> {
        // Splits a query string such as "utm_source=x&utm_medium=y" into {utm_source=x,
        // utm_medium=y}, with no URL decoding.
        return referrerUrl.split("&")
            .mapNotNull { param ->
                val parts = param.split("=")
                // A pair must split into exactly two parts, so "a=b=c" and a bare "flag" are
                // dropped; with duplicate keys toMap keeps the last value.
                if (parts.size == 2) parts[0] to parts[1] else null
            }.toMap()
    }

    /**
     * Ngắt kết nối InstallReferrerClient.
     */
    fun endConnection() {
        // If endConnection throws, the exception is only logged and referrerClient stays set.
        try {
            referrerClient?.endConnection()
            referrerClient = null
        } catch (e: Exception) {
            Logger.logThrowable(e)
        }
    }
}
