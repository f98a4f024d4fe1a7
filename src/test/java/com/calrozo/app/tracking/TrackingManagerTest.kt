/*
 * Drives the app's TrackingManager and checks what each channel receives. GA4 events appear as log
 * lines under the manager's tag, Facebook's app events in its SDK log, Klaviyo's in its recorded
 * events and Recommend's in its pending device-service messages. Most tests use the manager
 * injected into MainActivity after a normal start. The last test builds managers by hand with a
 * chosen customer flag and disabled list. Klaviyo's and Recommend's records are emptied each time
 * a test instance is built.
 */
package com.calrozo.app.tracking

import android.app.Application
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.CalrozoApplication
import com.calrozo.app.Start
import com.calrozo.app.appComponent
import com.calrozo.app.await
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.util.Result
import com.calrozo.app.customer.domain.usecase.GetCustomerFlowUseCase
import com.calrozo.app.customer.domain.usecase.GetCustomerUseCase
import com.calrozo.app.resources.usecase.GetResourcesUseCase
import com.calrozo.app.tracking.dto.ProductDTO
import com.calrozo.app.waitFor
import com.dalmetec.sdk.Recommend
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.klaviyo.analytics.Klaviyo
import java.time.Duration
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(AppTestRunner::class)
class TrackingManagerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = BackendServer.start(8089)

    init { // the stand-ins' records outlive a test
        Klaviyo.events.clear()
        Recommend.deviceService.pending.clear()
    }

    @After
    fun stop() = server.stop()

    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    /** The app as Android starts it, on its main activity (whose injected manager is the app's one). */
    private fun main() = Start.launch(null) { it is MainActivity } as MainActivity

    /**
     * One product page view of product D1 in its variant D1-M with GBP as currency; other checks
     * look for D1, for D1-M and for £50.00, which is the 50.0 price formatted by Klaviyo.
     */
    private fun trackProductView(manager: TrackingManager) = manager.trackEvent(
        OpenPdpEvent(ProductDTO("Dress", "Brand", 40.0, 50.0, 40.0, "Robe", "D1-M", "D1", 1), "GBP", "Girls"),
        trackingScreenData = PDPScreenData("https://shop.example/d1", "Dress", "D1", 40f)
    )

    /**
     * True only when Klaviyo has a VIEWED_PRODUCT event and some Recommend message names the
     * variant D1-M; GA4 and Facebook are not looked at here.
     */
    private fun productViewSent() = Klaviyo.events.any { it.metric == "VIEWED_PRODUCT" } && Recommend.deviceService.pending.any { "D1-M" in it }

    // The app's manager sends a product view to GA4, Facebook, Klaviyo and Recommend, each in its own form.
    @Test
    fun productViewReachesEachChannelInItsForm() {
        // Facebook's SDK writes app events to its log only with debug on and the APP_EVENTS
        // behaviour added, and the assertions below read that log.
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        trackProductView(main().trackingManager)
        waitFor { productViewSent() && logs("FacebookSDK.AppEvents").isNotEmpty() && logs(TrackingManager.LOG_TAG).any { "\"view_item\"" in it } }

        assertEquals("£50.00", Klaviyo.events.last { it.metric == "VIEWED_PRODUCT" }.properties["formattedOriginalPrice"])
        assertTrue(logs(TrackingManager.LOG_TAG).any { "\"view_item\"" in it && "\"item_id\": \"D1\"" in it })
        assertTrue(logs("FacebookSDK.AppEvents").any { "fb_mobile_content_view" in it && "\"fb_content_id\":\"D1\"" in it })
    }

    // Recommend's product view names the master product, with the viewed size as its variant.
    @Test
    fun productViewGivesRecommendTheMasterCodeAndTheVariant() {
        trackProductView(main().trackingManager)
        waitFor { Recommend.deviceService.pending.any { "\"product_view\"" in it } }

        val view = Recommend.deviceService.pending.last { "\"product_view\"" in it }
        assertTrue(view, "\"sku\":\"D1\"" in view && "\"variation_sku\":\"D1-M\"" in view)
    }

    // Klaviyo's added-to-cart rows: each row's total is its own price times its quantity, not the bag's total.
    @Test
    fun addedToCartRowsCarryTheirOwnTotals() {
        val cart = main().cartManager
        // Adds products 10041 and 10031 through the cart manager and waits for the call to finish,
        // so the Klaviyo event should list two rows.
        await { cart.addMultipleProductsToCart(listOf("10041", "10031")) }
        waitFor { Klaviyo.events.any { it.metric == "ADDED_TO_CART" } }

        val items = Klaviyo.events.last { it.metric == "ADDED_TO_CART" }.properties["Items"].toString()
        // Takes Quantity, ItemPrice and RowTotal from each row of the Items text; for example,
        // Quantity=2 with ItemPrice=12.5 must come with RowTotal=25.0, within 0.001.
        val rows = Regex("""Quantity=(\d+), ItemPrice=([\d.]+), RowTotal=([\d.]+)""").findAll(items).map { it.groupValues }.toList()
        assertEquals(items, 2, rows.size)
        rows.forEach { assertEquals(items, it[1].toInt() * it[2].toDouble(), it[3].toDouble(), 0.001) }
    }

    // A channel in the resources' disabled list and a customer-service account get nothing.
    @Test
    fun disabledChannelAndCustomerServiceGetNothing() {
        val activity = main()
        val component = appComponent
        // The real customer and resources are loaded once, then copied with only the
        // customer-service flag and the disabled list changed.
        val customer = (await { activity.customerManager.getCustomer() } as Result.Success).data
        val resources = (await { component.getResourcesUseCase()() } as Result.Success).data
        // Builds a TrackingManager from the app's component, but its customer and resource use
        // cases return those fixed copies.
        fun manager(customerService: Boolean, disabled: List<String>) = TrackingManager(app,
            object : GetCustomerFlowUseCase { override fun invoke() = flowOf(customer.copy(isCustomerService = customerService)) },
            object : GetCustomerUseCase { override suspend fun invoke(reload: Boolean) = Result.Success(customer.copy(isCustomerService = customerService)) },
            object : GetResourcesUseCase { override suspend fun invoke() = Result.Success(resources.copy(disabledTrackings = disabled)) },
            component.userAnonymousUseCase(), component.klaviyoManager(), com.calrozo.app.core.util.ErrorHandler())
        // A customer-service account with nothing disabled, then a normal customer with only
        // Klaviyo disabled: only the second may reach Recommend, and neither may reach Klaviyo.
        trackProductView(manager(true, emptyList()))
        trackProductView(manager(false, listOf("Klaviyo")))
        waitFor { Recommend.deviceService.pending.any { "D1-M" in it } }
        // Gives a late send from the first manager time to appear before counting.
        Thread.sleep(500)

        assertEquals(1, Recommend.deviceService.pending.count { "D1-M" in it })
        assertTrue(Klaviyo.events.none { it.metric == "VIEWED_PRODUCT" })
    }
}
