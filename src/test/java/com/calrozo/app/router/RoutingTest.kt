/*
 * Each test starts the local backend as its instance is built, launches MainActivity, and waits
 * until the home fragment is current. It then opens a path through the app component's router and
 * observes where that path lands. A web path with no native route loads in the home web view, an
 * outside URL goes to the system as an ACTION_VIEW intent, and a redirect link resolves through
 * the server to a listing.
 */
package com.calrozo.app.router

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.Start
import com.calrozo.app.appComponent
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.home.ui.HomeRoutableFragment
import com.calrozo.app.plp.ui.ProductListingFragment
import com.calrozo.app.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Routing from the running app: web paths, external URLs and redirect links. */
@RunWith(AppTestRunner::class)
class RoutingTest {
    private val server = BackendServer.start(8089)
    /**
     * A getter, so every use reads the router from the app component at that moment.
     */
    private val router get() = appComponent.router

    @Before
    fun start() {
        Start.launch(null) { it is MainActivity && router.getCurrentFragment() is HomeRoutableFragment }
    }

    @After
    fun stop() = server.stop()

    @Test
    fun unmatchedWebPathLoadsInHomeWebViewAndExternalUrlGoesToBrowser() {
        router.openPath(OpenPathConfig("http://localhost:8089/gift-guide/"))
        val webView = (router.getCurrentFragment() as HomeRoutableFragment).binding.mainWebview
        // Polled until the shadowed web view reports this URL as the last one it loaded.
        waitFor { shadowOf(webView).lastLoadedUrl == "http://localhost:8089/gift-guide/" }

        router.openPath(OpenPathConfig("https://www.example.org/page"))
        // No wait comes first here: the browser intent is expected to be recorded already when
        // openPath returns.
        val browser = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.example.org/page", browser.dataString)
    }

    @Test
    fun redirectLinkOpensTheListingTheServerNames() {
        router.openPath(OpenPathConfig("app://redirect/go/sale"))
        waitFor { router.getCurrentFragment() is ProductListingFragment }
    }
}
