/*
 * Builds an event request and sends it through RAdApi in the injected coroutine scope. The session
 * id is read from SessionStorage when the request is built. A token from JwtProvider travels with
 * the request. Success or failure is logged and then passed to the optional callback on the main
 * dispatcher.
 */
package com.valvilio.attribution.sdk

import android.util.Log
import com.valvilio.attribution.sdk.jwt.JwtProvider
import com.valvilio.attribution.sdk.network.RAdApi
import com.valvilio.attribution.sdk.network.SendEventRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EventSender(
    private val userData: UserData,
    private val deviceData: DeviceData,
    private val tokenProvider: JwtProvider,
    private val sessionStorage: SessionStorage,
    private val scope: CoroutineScope
) {
    /**
     * Fills in the userData and deviceData given to the constructor; the overload below lets a
     * caller supply other values for a single event.
     */
    internal fun sendEvent(
        name: String,
        eventData: EventData? = null,
        customData: Map<String, String> = emptyMap(),
        contentItems: Array<ContentItem> = arrayOf(),
        callback: ((Result<RAdSendEventData>) -> Unit)? = null
    ) {
        sendEvent(name, eventData, userData, deviceData, customData, contentItems, callback)
    }

    internal fun sendEvent(
        name: String,
        eventData: EventData? = null,
        userData: UserData,
        deviceData: DeviceData,
        customData: Map<String, String> = emptyMap(),
        contentItems: Array<ContentItem> = arrayOf(),
        callback: ((Result<RAdSendEventData>) -> Unit)? = null
    ) {
        // The token is obtained on the calling thread before the coroutine starts, so obtainToken
        // runs synchronously.
        val token = tokenProvider.obtainToken()
        val request = createRequest(name, userData, deviceData, eventData, customData, contentItems)
        scope.launch {
            try {
                val res = RAdApi.retrofitService.sendEventAsync(request, token).await()
                Log.d(tag, "received = $res")
                launch(Dispatchers.Main) {
                    callback?.invoke(Result.Success(res))
                }
            } catch (e: Exception) {
                Log.e(tag, "sendEventAsync failed; ${e.message}")
                // The callback runs on the main dispatcher in a child coroutine; a null callback
                // means the outcome is only logged.
                launch(Dispatchers.Main) {
                    callback?.invoke(Result.Error("Failed with error: ${e.message}"))
                }
            }
        }
    }

    /**
     * The session id is taken at build time, so a session change after sendEvent returns does not
     * affect the request.
     */
    internal fun createRequest(
        name: String,
        userData: UserData,
        deviceData: DeviceData,
        eventData: EventData?,
        customData: Map<String, String>,
        contentItems: Array<ContentItem>
    ): SendEventRequest =
        SendEventRequest(name, sessionStorage.getSessionId(), userData, deviceData, eventData, customData, contentItems)

    companion object {
        val tag = "EventSender"
    }
}
