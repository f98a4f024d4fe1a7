// Stand-in for the attribution SDK's entry point (no registry serves it): takes the web fingerprint, sends an
// install event on the first launch, and sends the app's events through EventSender to the configured endpoint.
package com.valvilio.attribution.sdk

import android.content.Context
import android.os.Build
import com.valvilio.attribution.sdk.jwt.JwtProvider
import com.valvilio.attribution.sdk.jwt.TokensStorage
import com.valvilio.attribution.sdk.network.FingerprintFetcher
import com.valvilio.attribution.sdk.network.RAdApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object RakutenAdvertisingAttribution {
    private var eventSender: EventSender? = null

    suspend fun setup(context: Context, configuration: Configuration) {
        RAdApi.baseUrl = configuration.endpointUrl
        val fingerprint = FingerprintFetcher().fetch(context)
        val sender = EventSender(
            UserData(configuration.appId, configuration.appVersion),
            DeviceData(fingerprint, "android", Build.VERSION.RELEASE, Build.MODEL),
            JwtProvider(configuration, TokensStorage()),
            SessionStorage(),
            CoroutineScope(SupervisorJob() + Dispatchers.IO)
        )
        eventSender = sender
        if (FirstLaunchDetector(context).isFirstLaunch()) {
            sender.sendEvent("INSTALL")
        }
    }

    fun resolve(link: String, callback: (Result<RAdSendEventData>) -> Unit) {
        sendEvent("RESOLVE_LINK", null, mapOf("link" to link), arrayOf(), callback)
    }

    fun sendEvent(
        name: String,
        eventData: EventData?,
        customData: Map<String, String>,
        contentItems: Array<ContentItem>,
        callback: (Result<RAdSendEventData>) -> Unit
    ) {
        val sender = eventSender ?: return callback(Result.Error("Attribution SDK is not set up"))
        sender.sendEvent(name, eventData, customData, contentItems, callback)
    }
}
