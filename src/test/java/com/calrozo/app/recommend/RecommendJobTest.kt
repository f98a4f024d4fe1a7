/*
 * Opens the girls listing filtered to red against the local backend and checks two effects beyond
 * the screen. The red colour filter is saved for the recommendations, and the recommendation SDK's
 * environment carries the GBP currency.
 */
package com.calrozo.app.recommend

import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.Start
import com.calrozo.app.await
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.util.Result
import com.calrozo.app.plp.domain.model.MultiValueRecommendFilter
import com.calrozo.app.recommendFiltersManager
import com.dalmetec.sdk.Recommend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class RecommendJobTest {

    @Test
    fun aFilteredListingLeavesItsFiltersForTheRecommendationsAndTheSdkFollowsTheCustomer() {
        val server = BackendServer.start(8089)
        try {
            Start.launch("app://product-listing/girls?color=red", 20) {
                it is MainActivity && Start.screenTexts(it.window.decorView).contains("Girls Red Hair Clip Set")
            }
            // await runs the suspending read from the test thread, and the cast fails the test
            // unless the read succeeded.
            val saved = await { recommendFiltersManager.getRecommendFilters() } as Result.Success
            assertEquals(listOf(MultiValueRecommendFilter("color", listOf("red"))), saved.data!!.multiValueFilters)
            assertEquals("GBP", Recommend.environment!!.currency)
        } finally {
            server.stop()
        }
    }
}
