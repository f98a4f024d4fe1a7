// Stand-in for the recommendation SDK's entry point (no registry serves it): keeps ids, environment, push state
// and the tracked activities on the device; panel requests are posted to apiUrl (the backend stand-in serves them).
package com.dalmetec.sdk

import android.app.Application
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.dalmetec.sdk.core.data.model.Environment
import com.dalmetec.sdk.core.data.model.Metrics
import com.dalmetec.sdk.core.exception.RecommendException
import com.dalmetec.sdk.core.exception.RecommendNotInitException
import com.dalmetec.sdk.core.util.DateTimeHelper
import com.dalmetec.sdk.core.util.JsonHelper
import com.dalmetec.sdk.device.data.model.activity.BaseActivity
import com.dalmetec.sdk.messaging.data.model.MessagingPushSubscriptionStatus
import com.dalmetec.sdk.recommendation.data.api.request.RecommendationPanelRequest
import com.dalmetec.sdk.recommendation.data.api.response.RecommendationPanelsErrorResponse
import com.dalmetec.sdk.recommendation.data.api.response.RecommendationPanelsResponse
import com.dalmetec.sdk.recommendation.data.model.RecommendationPanel
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.Executors

object Recommend {
    private const val TAG = "Recommend"

    private var application: Application? = null
    private var deviceId: String? = null
    private var customerId: String? = null
    private var encodedCustomerId: String? = null
    var defaultMetrics: Metrics? = null
    var environment: Environment? = null

    /** The SDK's recommendation server; here the backend stand-in. */
    var apiUrl = "http://localhost:8089/recommend/"

    @JvmField
    val messagingService = MessagingService()

    @JvmField
    val deviceService = DeviceService()

    @JvmField
    val recommendationService = RecommendationService()

    fun getMessagingService(): MessagingService = messagingService

    fun init(application: Application, customerId: String, encodedCustomerId: String) {
        this.application = application
        this.customerId = customerId
        this.encodedCustomerId = encodedCustomerId
    }

    /** The device id is made once and kept in the SDK's preferences. */
    fun getDeviceId(callback: (String) -> Unit) {
        val prefs = application?.getSharedPreferences("recommend_sdk", 0)
        val id = deviceId ?: prefs?.getString("device_id", null) ?: UUID.randomUUID().toString().also {
            prefs?.edit()?.putString("device_id", it)?.apply()
        }
        deviceId = id
        callback(id)
    }

    class DeviceService {
        /** Activities waiting for the SDK's server, as the JSON it would send. */
        val pending = mutableListOf<String>()

        fun trackActivity(activity: BaseActivity, metrics: Metrics? = null) {
            val json = JsonHelper.toJson(
                mapOf(
                    "account" to customerId,
                    "customer" to encodedCustomerId,
                    "type" to activity.type,
                    "data" to activity.data,
                    "time" to DateTimeHelper.getDeviceTime(),
                    "metrics" to (metrics ?: defaultMetrics),
                    "environment" to environment
                )
            )
            pending.add(json)
            Log.d(TAG, json)
        }
    }

    class MessagingService {
        private var smallIconDrawable: Int = 0
        private var pushToken: String? = null
        private var status = MessagingPushSubscriptionStatus.UNSUBSCRIBED

        fun setSmallIconDrawable(drawable: Int) {
            smallIconDrawable = drawable
        }

        fun setPushToken(token: String) {
            pushToken = token
        }

        fun setSubscriptionStatus(status: MessagingPushSubscriptionStatus, token: String? = null, callback: (() -> Unit)? = null) {
            this.status = status
            token?.let { pushToken = it }
            callback?.invoke()
        }

        fun getSubscriptionStatus(callback: (MessagingPushSubscriptionStatus) -> Unit) {
            callback(status)
        }

        /** Messages of the SDK's own push campaigns; none reach this build. */
        fun processMessage(data: Map<String, String>) {
            Log.d(TAG, "message $data")
        }

        fun onReceiveIntent(intent: Intent) {
            Log.d(TAG, "intent ${intent.data}")
        }
    }

    class RecommendationService {
        private val executor = Executors.newSingleThreadExecutor()

        /** Posts the panel requests to apiUrl's panels endpoint; the answer reaches onLoad or onError on the main thread. */
        fun getRecommendPanel(
            onLoad: (List<RecommendationPanel>) -> Unit,
            onError: ((Throwable) -> Unit)?,
            metrics: Metrics?,
            pageType: String,
            panelRequests: List<RecommendationPanelRequest>
        ) {
            if (application == null) {
                onError?.invoke(RecommendNotInitException())
                return
            }
            val main = Handler(Looper.getMainLooper())
            val body = JsonHelper.toJson(
                mapOf(
                    "account" to customerId,
                    "customer" to encodedCustomerId,
                    "page_type" to pageType,
                    "panels" to panelRequests,
                    "metrics" to (metrics ?: defaultMetrics),
                    "environment" to environment
                )
            )
            executor.execute {
                try {
                    val connection = URL(apiUrl + "panels").openConnection() as HttpURLConnection
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.outputStream.use { it.write(body.toByteArray()) }
                    if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                        val response = JsonHelper.fromJson(connection.inputStream.reader().readText(), RecommendationPanelsResponse::class.java)!!
                        main.post { onLoad(response.result) }
                    } else {
                        val error = JsonHelper.fromJson(connection.errorStream.reader().readText(), RecommendationPanelsErrorResponse::class.java)!!
                        main.post { onError?.invoke(RecommendException(error.errorMessage)) }
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "panels", e)
                    main.post { onError?.invoke(e) }
                }
            }
        }
    }
}
