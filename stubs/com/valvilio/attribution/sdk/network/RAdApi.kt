// Stand-in for the attribution SDK (no registry serves it): its API client; posts events to the configured endpoint with OkHttp and Gson.
package com.valvilio.attribution.sdk.network

import com.google.gson.Gson
import com.valvilio.attribution.sdk.RAdSendEventData
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object RAdApi {
    var baseUrl: String = ""
    private val client = OkHttpClient()
    private val gson = Gson()

    val retrofitService = Service()

    class Service {
        fun sendEventAsync(request: SendEventRequest, token: String): Deferred<RAdSendEventData> =
            CoroutineScope(Dispatchers.IO).async {
                val call = Request.Builder().url(baseUrl + "events").header("Authorization", "Bearer $token")
                    .post(gson.toJson(request).toRequestBody("application/json".toMediaType())).build()
                client.newCall(call).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    gson.fromJson(response.body!!.string(), RAdSendEventData::class.java)
                }
            }
    }
}
