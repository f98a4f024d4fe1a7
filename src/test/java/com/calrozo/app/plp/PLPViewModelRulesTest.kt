/*
 * Tests PLPViewModel against a local backend: how sorters, price-range filters and checkbox
 * filters change the listing requested, and how display pages run on from the API's pages. load
 * awaits getProductListing with its first argument true and unwraps the success. The tests change
 * the listing's sorter and filter objects in place, and the next load reflects those changes.
 */
package com.calrozo.app.plp

import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.await
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.plp.ui.model.ViewProductListing
import com.calrozo.app.plpViewModel
import com.calrozo.app.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class PLPViewModelRulesTest {
    private val server = BackendServer.start(8089)

    @After
    fun stop() = server.stop()

    /**
     * The cast fails the test on any non-success result.
     */
    private fun PLPViewModel.load(clearAllFilters: Boolean = false): ViewProductListing =
        (await { getProductListing(true, clearAllFilters) } as ViewResult.Success).data

    private fun ViewProductListing.codes() = products.map { it.code }

    @Test
    fun aNonDefaultSorterAPriceRangeAndACheckboxFilterShapeTheRequestAndClearingKeepsTheSort() {
        val vm = plpViewModel("app://product-listing/boys", 16)
        var listing = vm.load()
        assertEquals(listOf("1004", "1005", "1006"), listing.codes())

        // Afterwards only price descending is active, and every other sorter is switched off.
        listing.sorters.forEach { it.isActive = it.code == "price" && it.directory == "desc" }
        listing = vm.load()
        assertEquals(listOf("1006", "1004", "1005"), listing.codes())

        val price = listing.filters.first { it.type == "price_range" }
        price.items[0].queryValue = "50"
        price.items[1].queryValue = "30" // the bounds are sent in order whichever way they were set
        price.isActive = true
        listing = vm.load()
        // The 30 to 50 range keeps 1004 and 1005 and drops 1006.
        assertEquals(listOf("1004", "1005"), listing.codes())

        val sale = listing.filters.first { it.type == "checkbox" }
        sale.items[0].isActive = true
        sale.isActive = true
        // Unlike the price range, the checkbox filter goes through updateFilter, and the wait lets
        // it land before the next load.
        vm.updateFilter(sale)
        waitFor { !vm.isEmptyFilter() }
        assertEquals(listOf("1004"), vm.load().codes())

        // clearing drops every filter and keeps the sort order
        assertEquals(listOf("1006", "1004", "1005"), vm.load(clearAllFilters = true).codes())
    }

    @Test
    fun displayPagesRunOnIntoTheNextApiPageLoadedAhead() {
        // One product per display page against two per API page.
        val vm = plpViewModel("app://product-listing/new-in", 1) // the server's pages hold 2 products
        vm.load()
        fun shown(): List<String> {
            var codes: List<String>? = null
            // getProducts answers through a callback, so shown waits until the callback has set
            // codes.
            vm.getProducts({ products, _ -> codes = products.map { it.code } })
            waitFor { codes != null }
            return codes!!
        }
        assertEquals(listOf("1001"), shown())
        vm.increasePage()
        assertEquals(listOf("1001", "1002"), shown())
        vm.increasePage()
        // The third product comes from the second API page, which was already loaded ahead.
        assertEquals(listOf("1001", "1002", "1003"), shown())
    }
}
