/*
 * Drives the outfit screen and the product page's outfit block end to end under Robolectric,
 * against a local backend started before each test and stopped after it. Each test launches
 * MainActivity with a deep link and waits for a visible OutfitFragment or a ready product page. It
 * then walks the view tree for the cells and items it needs and acts on them by tapping texts or
 * clicking views. Results are checked on screen and also read back from the cart and wishlist
 * managers through await, so assertions follow what the server answered.
 */
package com.calrozo.app.outfit

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.R
import com.calrozo.app.Start
import com.calrozo.app.await
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.util.Result
import com.calrozo.app.outfit.ui.OutfitFragment
import com.calrozo.app.pdp.open
import com.calrozo.app.pdp.pdp
import com.calrozo.app.pdp.ui.part.block.AddToWishlistPLPItem
import com.calrozo.app.pdp.ui.part.block.PDPOutfitCell
import com.calrozo.app.plp.ui.part.PLPItem
import com.calrozo.app.tap
import com.calrozo.app.waitFor
import com.calrozo.app.wishlistManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class OutfitJobsTest {
    private lateinit var server: BackendServer

    @Before
    fun start() { server = BackendServer.start(8089) }

    @After
    fun stop() = server.stop()

    // The count the cart's last server answer gave (a reload beside the test's read would race in ApiManager's queue)
    private fun cartQuantity(a: MainActivity): Int {
        // The cast assumes success; a Failure result throws ClassCastException and fails the test.
        return (await { a.cartManager.getCartItemsQuantity() } as Result.Success).data.quantity
    }

    // Outfit page: its products load; the whole outfit goes to the bag only once every item has a size
    @Test
    fun outfitLoadsAndAddsAllSizedProductsToTheBag() {
        // The launch predicate is true only once MainActivity has a visible OutfitFragment
        // attached.
        val a = Start.launch("app://outfit-detail/outfits/o-100", 20) { a ->
            (a as? MainActivity)?.supportFragmentManager?.fragments?.any { it is OutfitFragment && it.isVisible } == true
        } as MainActivity
        // Waiting for all three product names ensures the outfit's products have loaded before the
        // cells are collected.
        waitFor { Start.screenTexts(a.window.decorView).containsAll(listOf("Girls Red Cotton Dress", "Boys Blue Striped T-Shirt", "Boys Black Canvas Trainers")) }
        // Each item's own add-to-bag button says what it does
        fun cells(v: View): List<PDPOutfitCell> = if (v is PDPOutfitCell) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { cells(g.getChildAt(it)) } } ?: emptyList()
        val cells = cells(a.window.decorView)
        // There is one cell per outfit product, matching the three names waited for above.
        assertEquals(3, cells.size)
        cells.forEach { assertTrue(it.binding.addToBag.isShown); assertEquals("Add to bag", it.binding.addToBag.text.toString()) }

        // No size has been picked yet, so the whole-outfit add must post nothing and the count
        // stays 0.
        tap(a, "Add Shop the look to bag")
        assertEquals(0, cartQuantity(a))

        // Picks one size for each of the three items in turn: tapping Size opens a picker, and
        // tapping the size text chooses it.
        for (size in listOf("4Y", "6Y", "EU30")) { tap(a, "Size"); tap(a, size) }
        tap(a, "Add Shop the look to bag")
        // With every item sized, the same button adds all three products.
        assertEquals(3, cartQuantity(a))
    }

    // Product page: the outfit block stays hidden until the page is scrolled to it, then loads the outfit's products
    @Test
    fun productPageLoadsItsOutfitWhenScrolledTo() {
        val a = open("pipkin-girls-red-cotton-dress-1001.html")
        // The recommendations are shown, but the outfit's third product is not yet, so the block
        // has not loaded.
        waitFor { Start.screenTexts(a.window.decorView).contains("You may also like") }
        assertFalse(Start.screenTexts(a.window.decorView).contains("Boys Black Canvas Trainers"))
        val scroll = pdp(a).binding.mainContainer
        // Scrolling by the content child's full height reaches the bottom, which brings the outfit
        // block into view.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        waitFor { Start.screenTexts(a.window.decorView).containsAll(listOf("Complete the look", "Boys Blue Striped T-Shirt", "Boys Black Canvas Trainers")) }
    }

    // Outfit page: an item's heart adds it to the wishlist and takes it off again; the badge follows
    @Test
    fun outfitItemHeartAddsAndRemovesTheProductAndTheBadgeFollows() {
        val a = Start.launch("app://outfit-detail/outfits/o-100", 20) { a ->
            (a as? MainActivity)?.supportFragmentManager?.fragments?.any { it is OutfitFragment && it.isVisible } == true
        } as MainActivity
        waitFor { Start.screenTexts(a.window.decorView).contains("Girls Red Cotton Dress") }
        // Uses the same recursive walk as the first test, this time collecting PLPItem views.
        fun items(v: View): List<PLPItem> = if (v is PLPItem) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { items(g.getChildAt(it)) } } ?: emptyList()
        // Picks the dress's item by its texts and takes its heart, so the clicks target product
        // 1001.
        val heart = items(a.window.decorView).first { "Girls Red Cotton Dress" in Start.screenTexts(it) }.findViewById<AddToWishlistPLPItem>(R.id.wishlistButton)
        val badge = a.findViewById<TextView>(R.id.wishlistBadge)

        heart.performClick()
        // waitFor polls because the badge changes only after the wishlist call answers.
        waitFor { badge.isShown && badge.text == "1" }
        assertTrue(heart.isWishlistButtonSelected())
        // Only the dress's code is in the list the manager reads back.
        assertEquals(listOf("1001"), (await { wishlistManager.getWishlist(true) } as Result.Success).data.items.map { it.product.code })

        heart.performClick()
        // With the wishlist empty again, the badge is hidden rather than showing 0.
        waitFor { !badge.isShown }
        assertFalse(heart.isWishlistButtonSelected())
        assertEquals(0, (await { wishlistManager.getWishlist(true) } as Result.Success).data.items.size)
    }
}
