/*
 * Tests how the app reacts to a lost connection and to failing web loads. network replays
 * onAvailable or onLost to every callback the ConnectivityManager shadow holds, with the active
 * network, so the app hears the change as it would from Android. waitOnClock advances the main
 * looper's clock by 100 ms per pass so delayed posts such as polling run. The first test stops and
 * restarts the server around the connection changes; the second feeds a subresource error straight
 * to the home web view's client.
 */
package com.calrozo.app.core

import android.net.ConnectivityManager
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.Start
import com.calrozo.app.appComponent
import com.calrozo.app.core.ui.ErrorRoutableFragment
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.home.ui.HomeRoutableFragment
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.waitFor
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(AppTestRunner::class)
class OfflinePageTest {
    /**
     * Read through the component each time, because the component belongs to the current test's
     * app.
     */
    private val router get() = appComponent.router

    /** The network as Android reports it to the app's callbacks. */
    private fun network(up: Boolean) {
        val manager = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(ConnectivityManager::class.java)
        // The active network is reported lost without being removed, so only the callbacks hear of
        // the change; activeNetwork itself stays set.
        val network = manager.activeNetwork!!
        shadowOf(manager).networkCallbacks.forEach { if (up) it.onAvailable(network) else it.onLost(network) }
    }

    /** Serves the main looper with its clock moving on: the offline page polls once a second. */
    private fun waitOnClock(condition: () -> Boolean) = waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); condition() }

    // A page opened while the connection is down shows the offline page; it stays while the server can't be reached
    // and, once the connection is back, closes and reopens that page.
    @Test
    fun offlinePageReopensTheLastPathOnceTheConnectionIsBack() {
        // The stand-in serves the listing's images from the check URL's host: the JDK would hand the check a
        // kept-alive connection to the stopped server without connecting, so it would pass while offline.
        System.setProperty("http.keepAlive", "false")
        // A var, so the restarted server replaces it and the finally block stops whichever one is
        // running.
        var server = BackendServer.start(8089)
        try {
            // Once the banners are loaded: until then each page asks for them, and offline that request throws.
            Start.launch("app://product-listing/girls", 20) {
                it is MainActivity && "Free delivery over £100" in Start.screenTexts(it.window.decorView)
            }
            // The server goes down before the network is reported lost, so both the connection and
            // the host fail.
            server.stop()
            network(false)
            // A page opened while offline must land on the offline page.
            router.openPath(OpenPathConfig("http://localhost:8089/gift-guide/"))
            waitFor { router.getCurrentFragment() is ErrorRoutableFragment }
            // Three seconds of wall time with the looper clock moving on, so the once-a-second
            // poll runs several times against the stopped server.
            val end = System.currentTimeMillis() + 3000
            waitOnClock { System.currentTimeMillis() > end }
            // (each failed load of the page asks for the offline page; two asks within one fragment transaction each make
            // one, and the later one takes the tab)
            assertTrue(router.getCurrentFragment() is ErrorRoutableFragment)

            // The server comes back before the network event, so the check made on regaining the
            // connection can reach it.
            server = BackendServer.start(8089)
            network(true)
            waitOnClock {
                // Holds once the home fragment is back and its web view was asked to load the page
                // opened while offline.
                val home = router.getCurrentFragment() as? HomeRoutableFragment
                home != null && shadowOf(home.binding.mainWebview).lastLoadedUrl == "http://localhost:8089/gift-guide/"
            }
        } finally {
            server.stop()
        }
    }

    // An image of a shown page that fails to load leaves the page on screen: only the page's own load counts.
    @Test
    fun aFailedImageLeavesThePageShown() {
        val server = BackendServer.start(8089)
        try {
            Start.launch(null) { it is MainActivity && router.getCurrentFragment() is HomeRoutableFragment }
            router.openPath(OpenPathConfig("http://localhost:8089/gift-guide/"))
            val webView = (router.getCurrentFragment() as HomeRoutableFragment).binding.mainWebview
            waitFor { shadowOf(webView).lastLoadedUrl == "http://localhost:8089/gift-guide/" }
            // A request whose isForMainFrame is false, which marks it as a subresource of the page
            // rather than the page itself.
            val image = object : WebResourceRequest {
                override fun getUrl(): Uri = Uri.parse("http://localhost:8089/img/missing.png")
                override fun isForMainFrame() = false
                override fun isRedirect() = false
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
            val error = object : WebResourceError() {
                override fun getErrorCode() = WebViewClient.ERROR_CONNECT
                override fun getDescription() = "net::ERR_CONNECTION_REFUSED"
            }
            // Calls the app's client directly, because Robolectric's web view makes no real load
            // that could fail.
            webView.webViewClient.onReceivedError(webView, image, error)
            // No new load replaced the page after the error.
            assertEquals("http://localhost:8089/gift-guide/", shadowOf(webView).lastLoadedUrl)
        } finally {
            server.stop()
        }
    }
}
