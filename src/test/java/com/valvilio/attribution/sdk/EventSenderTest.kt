@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.valvilio.attribution.sdk

import android.app.Application
import android.os.Looper
import com.nimbusds.jose.crypto.RSASSAVerifier
import com.nimbusds.jwt.SignedJWT
import com.sun.net.httpserver.HttpServer
import com.valvilio.attribution.sdk.jwt.JwtProvider
import com.valvilio.attribution.sdk.jwt.TokensStorage
import com.valvilio.attribution.sdk.network.RAdApi
import java.net.InetSocketAddress
import java.security.KeyPairGenerator
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventSenderTest {

    @Test
    fun eventIsPostedWithSignedTokenAndResultReachesCallback() {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val pem = "-----BEGIN PRIVATE KEY-----\n" + Base64.getMimeEncoder().encodeToString(keys.private.encoded) + "\n-----END PRIVATE KEY-----"
        var auth: String? = null
        var body = ""
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/v2/events") { ex ->
                auth = ex.requestHeaders.getFirst("Authorization")
                body = ex.requestBody.readBytes().decodeToString()
                val out = """{"status":"ok"}""".toByteArray()
                ex.sendResponseHeaders(200, out.size.toLong())
                ex.responseBody.use { it.write(out) }
            }
            start()
        }
        val config = Configuration("com.example.app", "3.16.5", pem, "http://127.0.0.1:${server.address.port}/v2/")
        RAdApi.baseUrl = config.endpointUrl
        val tokens = JwtProvider(config, TokensStorage())
        val sender = EventSender(UserData(config.appId, config.appVersion), DeviceData("fp", "android", "15", "test"), tokens, SessionStorage(), CoroutineScope(Dispatchers.IO))

        var result: Result<RAdSendEventData>? = null
        sender.sendEvent("PURCHASE", customData = mapOf("sitename" to "main")) { result = it }
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        server.stop(0)

        assertEquals(Result.Success(RAdSendEventData("ok")), result)
        assertTrue(body, body.contains("\"name\":\"PURCHASE\"") && body.contains("\"sitename\":\"main\""))
        val jwt = SignedJWT.parse(auth!!.removePrefix("Bearer "))
        assertTrue(jwt.verify(RSASSAVerifier(keys.public as RSAPublicKey)))
        // A token is reused while it is valid
        assertEquals(jwt.serialize(), tokens.obtainToken())
    }

    @Test
    fun sendingBeforeSetupAnswersError() {
        var result: Result<RAdSendEventData>? = null
        RakutenAdvertisingAttribution.sendEvent("PURCHASE", null, emptyMap(), arrayOf()) { result = it }
        assertTrue(result is Result.Error)
    }
}
