// Stand-in for the recommendation SDK's entry point (no registry serves it): keeps ids, environment, push state
// and the tracked activities on the device; there is no recommendation server here, so panel requests fail.
package com.dalmetec.sdk

import android.app.Application
import android.content.Intent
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
import com.dalmetec.sdk.recommendation.data.model.RecommendationPanel
import java.util.UUID

object Recommend {
    private const val TAG = "Recommend"

    private var application: Application? = null
    private var deviceId: String? = null
    private var customerId: String? = null
    private var encodedCustomerId: String? = null
    var defaultMetrics: Metrics? = null
    var environment: Environment? = null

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
        fun getRecommendPanel(
            onLoad: (List<RecommendationPanel>) -> Unit,
            onError: ((Throwable) -> Unit)?,
            metrics: Metrics?,
            pageType: String,
            panelRequests: List<RecommendationPanelRequest>
        ) {
            onError?.invoke(
                if (application == null) RecommendNotInitException()
                else RecommendException("No recommendation server for ${panelRequests.map { it.panelCode }}")
            )
        }
    }
}
