/*
 * Checks that opening a listing through a deep link fetches the banners, shows them, and stores
 * them under the customer's banners version. Launch gets 20 s and waits for the banner text, not
 * just the activity. The stored banners are then read with await because the data source's call
 * suspends. The server is stopped in finally.
 */
package com.calrozo.app.banner

import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.Start
import com.calrozo.app.bannersLocalDataSource
import com.calrozo.app.customerManager
import com.calrozo.app.await
import com.calrozo.app.core.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class BannersJobTest {

    @Test
    fun theListingShowsTheBannerBarLoadedFromTheApiAndKeepsThemStored() {
        val server = BackendServer.start(8089)
        try {
            Start.launch("app://product-listing/girls", 20) {
                it is MainActivity && Start.screenTexts(it.window.decorView).contains("Free delivery over £100")
            }
            // The key the banners were saved under; a read with any other version gives null.
            val version = customerManager.currentCustomer!!.bannersVersion
            val stored = await { bannersLocalDataSource.getBanners(version) }
            assertEquals(listOf("Free delivery over £100", "Sale: up to 30% off"), stored!!.banners.map { it.text })
        } finally {
            server.stop()
        }
    }
}
