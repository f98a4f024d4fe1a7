/*
 * Runs the app from its launcher against a backend on port 8089, then checks the router's tab and
 * fragment and the singletons the start loaded. The server starts with each test instance and
 * stops after each test. Start.launch keeps following started activities until the predicate sees
 * MainActivity in the wanted state, and only then do the assertions run.
 */
package com.calrozo.app

import backend.BackendServer
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.home.ui.HomeRoutableFragment
import com.calrozo.app.home.ui.HomeTab
import com.calrozo.app.plp.ui.ProductListingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The app from its launcher, with the backend stand-in. */
@RunWith(AppTestRunner::class)
class StartTest {
    private val server = BackendServer.start(8089)
    /**
     * A getter, so each read goes to the current app's component rather than one captured before
     * launch.
     */
    private val router get() = appComponent.router

    @After
    fun stop() = server.stop()

    @Test
    fun launcherOpensHomeTabWithCustomerAndResourcesFromServer() {
        Start.launch(null) { it is MainActivity && router.getCurrentFragment() is HomeRoutableFragment }

        assertTrue(router.getCurrentTab() is HomeTab)
        assertEquals("7.en", customerManager.currentCustomer!!.resourcesVersion)
        assertEquals("http://localhost:8089/delivery-returns/",
            resourceManager.deliveryAndReturnsLink!!.url)
    }

    @Test
    fun productListingDeepLinkShowsCatalogProducts() {
        val activity = Start.launch("app://product-listing/girls") { it is MainActivity }

        // The products arrive after the activity is up, so the main looper is served until the
        // first one shows.
        waitFor { "Girls Red Cotton Dress" in Start.screenTexts(activity.window.decorView) }
        assertTrue(router.getCurrentFragment() is ProductListingFragment)
        assertTrue("Girls Pink Knitted Cardigan" in Start.screenTexts(activity.window.decorView))
    }
}
