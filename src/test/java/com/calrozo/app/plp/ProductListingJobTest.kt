package com.calrozo.app.plp

import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.Start
import com.calrozo.app.await
import com.calrozo.app.core.data.cache.DataStoreManager
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.dataStoreManager
import com.calrozo.app.plp.ui.ProductListingFragment
import com.calrozo.app.router.UpdateUIConfig
import com.calrozo.app.waitFor
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ProductListingJobTest {

    @Test
    fun aListingLinkShowsItsProductsAndTheAgeFilterNarrowsThemAndIsKept() {
        val server = BackendServer.start(8089)
        try {
            // a short link the server redirects to the girls listing
            val activity = Start.launch("app://redirect/go/gift", 20) {
                it is MainActivity && Start.screenTexts(it.window.decorView).contains("Girls Pink Knitted Cardigan")
            }
            fun texts() = Start.screenTexts(activity.window.decorView)
            // the listing's free-product campaign pops up its gift
            waitFor { texts().contains("Your free gift") }
            assertTrue(texts().containsAll(listOf("Girls Red Cotton Dress", "4 styles")))

            val plp = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ProductListingFragment>().single()
            val age = (await { plp.plpViewModel.getProductListing() } as ViewResult.Success).data.filters.first { it.name == "Age" }
            age.items.first { it.code == "6Y" }.isActive = true
            age.isActive = true
            plp.plpViewModel.updateFilter(age)
            waitFor { !plp.plpViewModel.isEmptyFilter() }
            plp.updateUI(UpdateUIConfig.Builder().build(), null)

            waitFor { texts().contains("2 styles") }
            assertTrue(texts().toString(), texts().containsAll(listOf("Girls Pink Knitted Cardigan", "Girls White Broderie Blouse")))
            assertFalse(texts().contains("Girls Red Cotton Dress"))
            assertEquals(listOf("6Y"), await { dataStoreManager.getStringList(DataStoreManager.AGE_FILTER).first() })
            assertEquals("6Y", plp.plpViewModel.getAgeCode())
        } finally {
            server.stop()
        }
    }
}
