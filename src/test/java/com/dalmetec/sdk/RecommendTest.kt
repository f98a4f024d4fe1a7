package com.dalmetec.sdk

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.dalmetec.sdk.core.exception.RecommendException
import com.dalmetec.sdk.device.data.model.activity.DeviceAddToCartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecommendTest {

    @Test
    fun trackedActivityKeepsWireNamesAndDropsNullsWhilePanelsFailWithoutServer() {
        Recommend.init(RuntimeEnvironment.getApplication(), "customer", "encoded")
        Recommend.deviceService.trackActivity(DeviceAddToCartActivity(cartId = "cart", productId = "P1", variantId = "P1-M"))
        val json = Recommend.deviceService.pending.last()
        assertTrue(json, json.contains("\"type\":\"add_to_cart\"") && json.contains("\"cart_hash\":\"cart\"") &&
            json.contains("\"variation_sku\":\"P1-M\"") && !json.contains("request_id"))

        var error: Throwable? = null
        Recommend.recommendationService.getRecommendPanel({}, { error = it }, null, "pdp", emptyList())
        assertTrue(error is RecommendException)

        var first = ""
        Recommend.getDeviceId { first = it }
        Recommend.getDeviceId { assertEquals(first, it) }
    }
}
