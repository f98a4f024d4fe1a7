package com.calrozo.app.plp

import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.Start
import com.calrozo.app.await
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.plp.ui.ProductListingFragment
import com.calrozo.app.plp.ui.model.ViewProductListing
import com.calrozo.app.router.UpdateUIConfig
import com.calrozo.app.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ProductListingJobTest {
    private val server = BackendServer.start(8089)

    @After
    fun stop() = server.stop()

    private fun open(url: String): ProductListingFragment {
        val activity = Start.launch(url, 20) { it is MainActivity && texts(it).contains("Girls Pink Knitted Cardigan") }
        return (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ProductListingFragment>().single()
    }

    private fun texts(activity: android.app.Activity) = Start.screenTexts(activity.window.decorView)

    private fun ProductListingFragment.listing() = (await { plpViewModel.getProductListing() } as ViewResult.Success).data

    private fun ProductListingFragment.reload(): ViewProductListing = (await { plpViewModel.getProductListing(reload = true) } as ViewResult.Success).data

    @Test
    fun listingDeepLinkShowsItsProductsAndAFilterNarrowsThem() {
        val plp = open("app://product-listing/girls")
        assertTrue(texts(plp.requireActivity()).containsAll(listOf("Girls Red Cotton Dress", "4 styles")))

        val color = plp.listing().filters.first { it.code == "color" }
        color.items.first { it.code == "red" }.isActive = true
        color.isActive = true
        plp.plpViewModel.updateFilter(color)
        waitFor { !plp.plpViewModel.isEmptyFilter() }
        plp.updateUI(UpdateUIConfig.Builder().build(), null)

        waitFor { texts(plp.requireActivity()).contains("2 styles") }
        val shown = texts(plp.requireActivity())
        assertTrue(shown.toString(), shown.containsAll(listOf("Girls Red Cotton Dress", "Girls Red Hair Clip Set")))
        assertFalse(shown.contains("Girls Pink Knitted Cardigan"))
    }
}
