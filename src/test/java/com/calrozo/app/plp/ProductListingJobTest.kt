/*
 * Tests that open the app's product listing through app links against a local BackendServer on
 * port 8089, then drive the listing both through its view model and through its on-screen views,
 * checking which product names appear. Every test starts the server and stops it in a finally
 * block, so it is stopped even when an assertion fails. Waiting goes through waitFor and await,
 * and through pause, which advances the Robolectric main looper and then also lets real time pass.
 * The helpers find views: all collects every view of a type in a subtree, openGirls opens the
 * girls listing, and shown reads the product names from the listing.
 */
package com.calrozo.app.plp

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.R
import com.calrozo.app.Start
import com.calrozo.app.await
import com.calrozo.app.core.data.cache.DataStoreManager
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.core.view.expandablerecyclevIew.ExpandableBlock
import com.calrozo.app.dataStoreManager
import com.calrozo.app.pdp.ui.part.CheckBoxColorItem
import com.calrozo.app.plp.ui.ProductListingFragment
import com.calrozo.app.plp.ui.part.block.filters.base.PLPFilterParent
import com.calrozo.app.plp.ui.part.block.filters.priceFilter.CSPriceFilterBlock
import com.calrozo.app.plp.ui.part.block.sort.PLPSorterItem
import com.calrozo.app.router.UpdateUIConfig
import com.calrozo.app.waitFor
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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
            // texts() reads the whole window again on each call, so waits and assertions see the
            // current screen rather than a snapshot.
            fun texts() = Start.screenTexts(activity.window.decorView)
            // the listing's free-product campaign pops up its gift
            waitFor { texts().contains("Your free gift") }
            // "4 styles" is the count before filtering, and the Age filter below brings it to "2
            // styles".
            assertTrue(texts().containsAll(listOf("Girls Red Cotton Dress", "4 styles")))

            // single() fails the test when no listing fragment, or more than one, is attached.
            val plp = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ProductListingFragment>().single()
            // The Age filter is taken from the listing's own loaded filters, and the cast fails
            // the test if the result is not a Success.
            val age = (await { plp.plpViewModel.getProductListing() } as ViewResult.Success).data.filters.first { it.name == "Age" }
            // The 6Y option and its parent filter are both marked active before the whole filter
            // is handed to updateFilter.
            age.items.first { it.code == "6Y" }.isActive = true
            age.isActive = true
            plp.plpViewModel.updateFilter(age)
            // The fragment is told to update its UI only after the view model reports a non-empty
            // filter.
            waitFor { !plp.plpViewModel.isEmptyFilter() }
            plp.updateUI(UpdateUIConfig.Builder().build(), null)

            waitFor { texts().contains("2 styles") }
            assertTrue(texts().toString(), texts().containsAll(listOf("Girls Pink Knitted Cardigan", "Girls White Broderie Blouse")))
            assertFalse(texts().contains("Girls Red Cotton Dress"))
            // The chosen age is also persisted in the DataStore under AGE_FILTER as a one-element
            // list, and the view model reports the same code.
            assertEquals(listOf("6Y"), await { dataStoreManager.getStringList(DataStoreManager.AGE_FILTER).first() })
            assertEquals("6Y", plp.plpViewModel.getAgeCode())
        } finally {
            server.stop()
        }
    }

    /**
     * Depth-first walk in child order: v itself comes first if it is an instance of c, then each
     * child of a ViewGroup is walked in turn, so first { } picks the earliest match in layout
     * order.
     */
    private fun <T : View> all(v: View, c: Class<T>): List<T> = (if (c.isInstance(v)) listOf(c.cast(v)!!) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), c) } } ?: emptyList())

    /** Lets [ms] of the app's clock pass (filter reloads are posted with a delay), then serves the answers. */
    private fun pause(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        // For example, pause(2000) runs the posts due within 2 s of looper time, then blocks until
        // at least 2 s of wall time have passed.
        val end = System.currentTimeMillis() + ms
        waitFor { System.currentTimeMillis() > end }
    }

    private fun openGirls(): ProductListingFragment {
        // The predicate waits for a product name, so the first page has been drawn before the
        // fragment is looked up.
        val activity = Start.launch("app://product-listing/girls", 20) {
            it is MainActivity && Start.screenTexts(it.window.decorView).contains("Girls Red Cotton Dress")
        }
        return (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ProductListingFragment>().single()
    }

    /**
     * Only texts starting with "Girls " are kept, which drops prices and counts; the order is
     * screen order, which is what the sort assertions compare.
     */
    private fun ProductListingFragment.shown() = Start.screenTexts(binding.listingBlock).filter { it.startsWith("Girls ") }

    @Test
    fun theSortAndTheFiltersChosenOnTheScreenChangeTheProductsShown() {
        val server = BackendServer.start(8089)
        try {
            val plp = openGirls()
            val block = plp.binding.filterSorterBlock
            // The pause gives the sort menu time to lay out before its PLPSorterItem views are
            // searched.
            block.binding.sortersButton.performClick()
            pause(500)
            all(block.binding.sorters, PLPSorterItem::class.java).first { "Price: high to low" in Start.screenTexts(it) }.performClick()
            pause(2000)
            // An exact list is compared, so both the order and the products shown are checked.
            assertEquals(listOf("Girls Pink Knitted Cardigan", "Girls Red Cotton Dress", "Girls White Broderie Blouse", "Girls Red Hair Clip Set"), plp.shown())

            // the filter panel's row at [index] (Designer, Gender, Age, Size, Colour, Category, Price, Sale), opened
            val rows = block.binding.filterList.binding.filters
            // findViewHolderForAdapterPosition gives null for an unbound position, so the row is
            // scrolled to and laid out first. Expandable rows are opened by clicking the parent of
            // their single PLPFilterParent, and plain rows such as Sale come back as they are.
            fun row(index: Int): View {
                if (!block.isMainContainerOpen()) block.binding.filtersButton.performClick()
                rows.scrollToPosition(index)
                pause(500)
                val row = rows.findViewHolderForAdapterPosition(index)!!.itemView
                if (row is ExpandableBlock) (all(row, PLPFilterParent::class.java).single().parent as View).performClick()
                pause(1000)
                return row
            }

            // price range: a tap at three quarters of the slider moves the upper bound (120) down to 100
            val slider = all(row(6), CSPriceFilterBlock::class.java).single().binding.rangeSeekBar
            val t = SystemClock.uptimeMillis()
            // Three quarters of the width, at half the height, is where the tap lands.
            val x = slider.width * 3f / 4
            // DOWN and UP share the down time t and the same point, with UP 50 ms later, so the
            // slider sees a tap rather than a drag.
            slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, slider.height / 2f, 0))
            slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, slider.height / 2f, 0))
            pause(2000)
            // The cardigan, first in high-to-low order and so the dearest, is the one dropped; the
            // rest keep their sorted order.
            assertEquals(listOf("Girls Red Cotton Dress", "Girls White Broderie Blouse", "Girls Red Hair Clip Set"), plp.shown())

            // Row 4 is Colour, and the swatch is picked by its name label.
            all(row(4), CheckBoxColorItem::class.java).first { it.binding.nameColor.text == "Red" }.performClick()
            pause(2000)
            assertEquals(listOf("Girls Red Cotton Dress", "Girls Red Hair Clip Set"), plp.shown())

            // Row 7 is not expanded; its checkbox is clicked directly.
            row(7).findViewById<CheckBox>(R.id.filterCb).performClick() // the "Sale" checkbox
            pause(2000)
            assertEquals(listOf("Girls Red Cotton Dress"), plp.shown())
            // 3 counts the price, colour and sale filters now active.
            assertEquals("Filters (3)", block.binding.filtersButtonText.text.toString())

            // a designer none of those is by: nothing matches, and the listing says so and offers to clear the filters
            all(row(0), CheckBox::class.java).first { it.text == "Aster Wren" }.performClick()
            pause(2000)
            // An empty list here means no product texts are on screen at all, not just none that
            // match.
            assertEquals(emptyList<String>(), plp.shown())
            assertEquals(listOf("No products found", "Try clearing your filters to see more products", "Clear all filters"),
                Start.screenTexts(plp.binding.noProductsResultView))
            // the filter panel's own buttons, and the open filter's clear button
            val panel = Start.screenTexts(block.binding.filterList)
            // "View 0 items" agrees with the empty result above.
            assertTrue(panel.toString(), panel.containsAll(listOf("Clear", "Clear all filters", "View 0 items")))
        } finally {
            server.stop()
        }
    }

    // The filter panel laid out straight at its price row (rows bound from there, out of order): expanding that row
    // opens the price row, not another
    @Test
    fun aFilterRowBoundOutOfOrderIsTheOneExpanded() {
        val server = BackendServer.start(8089)
        try {
            val block = openGirls().binding.filterSorterBlock
            val rows = block.binding.filterList.binding.filters
            // Scrolling before the panel opens makes its first layout start at row 6, so the rows
            // are bound from there rather than from 0.
            rows.scrollToPosition(6)
            block.binding.filtersButton.performClick()
            pause(500)
            rows.expandBlock(6)
            pause(1000)
            // The holder bound at position 6 must be the expanded one.
            assertTrue((rows.findViewHolderForAdapterPosition(6)!!.itemView as ExpandableBlock).isExpand)
        } finally {
            server.stop()
        }
    }

    @Test
    fun loadMoreAtTheEndOfTheListShowsTheNextPage() {
        val server = BackendServer.start(8089)
        try {
            val plp = openGirls()
            // A phone page holds 16 products and the stand-in's listings fewer: pages of 2 here
            plp.plpViewModel.setProductPerPage(2)
            plp.updateUI(UpdateUIConfig.Builder().build(), null)
            pause(2000)
            val list = plp.binding.listingBlock
            fun footerButton(): View {
                // The footer is the adapter's last item; scrolling there binds its holder, so the
                // lookup below is not null.
                list.scrollToPosition(list.adapter!!.itemCount - 1)
                pause(500)
                return list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.findViewById(R.id.loadMoreButton)
            }
            assertEquals(listOf("Girls Red Cotton Dress", "Girls Pink Knitted Cardigan"), plp.shown())
            assertEquals(listOf("Load more"), Start.screenTexts(footerButton()))

            footerButton().performClick()
            pause(2000)
            // 6 adapter items less the header and footer leaves the 4 products of both pages.
            assertEquals(4, list.adapter!!.itemCount - 2) // the header and the footer around the products
            assertFalse(footerButton().isShown) // the last page offers no more
            // A subset check: the second page's two products are now among those shown.
            assertTrue(plp.shown().containsAll(listOf("Girls White Broderie Blouse", "Girls Red Hair Clip Set")))
        } finally {
            server.stop()
        }
    }

    // The listing as the page holds it (products, listing, recommend filters) writes to an object stream, as a
    // bundle or saved state writes it
    @Test
    fun theShownListingIsSerializable() {
        val server = BackendServer.start(8089)
        try {
            val plp = openGirls()
            // writeObject throws NotSerializableException when anything reachable from the listing
            // is not Serializable, which fails the test; the bytes are discarded.
            ObjectOutputStream(ByteArrayOutputStream()).writeObject((await { plp.plpViewModel.getProductListing() } as ViewResult.Success).data)
        } finally {
            server.stop()
        }
    }
}
