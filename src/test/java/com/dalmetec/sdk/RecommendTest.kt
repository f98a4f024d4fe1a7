/*
 * Starts the app on the girls listing and waits until Recommend holds a list_view message. It then
 * checks that the message names the test account, the girls list, product 1001 at position 0 with
 * itself as the variant, and GBP.
 */
package com.dalmetec.sdk

import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.Start
import com.calrozo.app.core.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class RecommendTest {
    private val server = BackendServer.start(8089)

    @After
    fun stop() = server.stop()

    // The app's start initialises the SDK and gives it the customer's environment; the listing it opens is
    // tracked as a list view of the listing's products
    @Test
    fun openedListingIsTrackedWithTheCustomersEnvironment() {
        Recommend.deviceService.pending.clear() // the SDK object outlives earlier tests' apps
        // Looks up the first pending list_view message each time it is called, and gives null
        // while there is none.
        val listView = { Recommend.deviceService.pending.firstOrNull { it.contains("\"type\":\"list_view\"") } }
        Start.launch("app://product-listing/girls", 20) { it is MainActivity && listView() != null }
        val json = listView()!!
        assertTrue(json, json.startsWith("{\"account\":\"test\"") && json.contains("\"list_id\":\"girls\"") &&
            json.contains("{\"product_id\":\"1001\",\"variant_id\":\"1001\",\"position\":0}") && json.contains("\"currency\":\"GBP\""))
    }
}
