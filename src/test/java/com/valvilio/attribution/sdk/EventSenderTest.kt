/*
 * Starts the app and checks that the attribution SDK's first launch sends an INSTALL event with
 * the fingerprint to a local HTTP server, and that the event's Authorization token verifies
 * against the app's RSA key. PageShadow records each WebView by its URL, so the test can call the
 * fingerprint page's finger interface itself. The local server keeps every body and the last
 * Authorization header it receives.
 */
package com.valvilio.attribution.sdk

import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.Start
import com.calrozo.app.waitFor
import com.nimbusds.jose.crypto.RSASSAVerifier
import com.nimbusds.jwt.SignedJWT
import com.sun.net.httpserver.HttpServer
import com.valvilio.attribution.sdk.network.RAdApi
import java.net.InetSocketAddress
import java.security.KeyFactory
import java.security.interfaces.RSAPrivateCrtKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.RSAPublicKeySpec
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView

@RunWith(AppTestRunner::class)
@Config(shadows = [EventSenderTest.PageShadow::class])
class EventSenderTest {
    /** Keeps each WebView by the URL it loads, so the test can play the loaded page's script. */
    @Implements(WebView::class)
    class PageShadow : ShadowWebView() {
        @RealObject lateinit var web: WebView

        @Implementation
        override fun loadUrl(url: String) {
            super.loadUrl(url)
            // Kept per URL in a companion map shared by every shadow, so the test can find the
            // WebView without holding a reference to it.
            pages[url] = web
        }

        companion object { val pages = mutableMapOf<String, WebView>() }
    }

    private val backend = BackendServer.start(8089)
    private val bodies = mutableListOf<String>()
    private var auth: String? = null
    /**
     * Port 0 lets the system choose a free port, which is read back from address.port when the
     * SDK's base URL is set.
     */
    private val attribution = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/v2/events") { ex ->
            auth = ex.requestHeaders.getFirst("Authorization")
            // Bodies are added on the server's thread and read by the test's thread, so both sides
            // lock the list.
            synchronized(bodies) { bodies += ex.requestBody.readBytes().decodeToString() }
            val out = """{"status":"ok"}""".toByteArray()
            ex.sendResponseHeaders(200, out.size.toLong())
            ex.responseBody.use { it.write(out) }
        }
        start()
    }

    @After
    fun stop() {
        attribution.stop(0)
        backend.stop()
    }

    // At the app's start the SDK takes the web fingerprint and, on the first launch, sends an install event
    // signed with the key from the app's assets
    @Test
    fun firstLaunchSendsSignedInstallEventWithFingerprint() {
        val page = "https://click.staging.attribution.example/fingerprint"
        Start.launch(null) { PageShadow.pages.containsKey(page) }
        // Points the SDK's events at the local server before the fingerprint is posted below.
        RAdApi.baseUrl = "http://127.0.0.1:${attribution.address.port}/v2/" // the attribution server, here
        val finger = shadowOf(PageShadow.pages[page]).getJavascriptInterface("finger")
        // Calls postMessage by reflection, as the page's script would, passing fp-1 as the
        // fingerprint the event must carry.
        finger.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }.invoke(finger, "fp-1")
        waitFor { synchronized(bodies) { bodies.isNotEmpty() } }

        assertTrue(bodies[0], bodies[0].contains("\"name\":\"INSTALL\"") && bodies[0].contains("\"fp-1\""))
        // Strips the PEM header and footer lines; the MIME decoder then skips the remaining line
        // breaks.
        val pem = ApplicationProvider.getApplicationContext<android.app.Application>().assets.open("rad_rsa_private.pem")
            .bufferedReader().readText().replace(Regex("-----[A-Z ]+-----"), "")
        val key = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(pem))) as RSAPrivateCrtKey
        // The public key is rebuilt from the private key's modulus and public exponent, so no
        // separate public key file is needed.
        val public = KeyFactory.getInstance("RSA").generatePublic(RSAPublicKeySpec(key.modulus, key.publicExponent)) as RSAPublicKey
        assertTrue(SignedJWT.parse(auth!!.removePrefix("Bearer ")).verify(RSASSAVerifier(public)))
    }
}
