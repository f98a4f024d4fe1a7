/*
 * Checks the wishlist heart on the product listing and on the product page of product 1001 against
 * the backend server. Each click must add or remove the product, which the test confirms by
 * reading the wishlist back through wishlistManager, while the toolbar badge shows 1 or hides.
 * Another test stops the server before a removal and expects the page's count of wishlist requests
 * in progress to end at zero. The last test opens and closes the wishlist overlay from the
 * toolbar. Each test stops its server in finally, so a failed assertion still stops it.
 */
package com.calrozo.app.wishlist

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
import com.calrozo.app.pdp.ui.ProductDetailFragment
import com.calrozo.app.pdp.ui.part.block.AddToWishlistPLPItem
import com.calrozo.app.pdp.ui.part.block.AddToWishlistSmallButton
import com.calrozo.app.plp.ui.part.PLPItem
import com.calrozo.app.waitFor
import com.calrozo.app.wishlist.ui.WishlistRoutableFragment
import com.calrozo.app.wishlistManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class WishlistJobTest {

    // The product page of 1001 with its bottom bar's heart and the toolbar's wishlist badge
    private fun openProductPage(): Triple<ProductDetailFragment, AddToWishlistSmallButton, TextView> {
        // Waits until a ProductDetailFragment has its layout, so the heart and the badge exist
        // when they are looked up.
        val activity = Start.launch("app://product-detail/pipkin-girls-red-cotton-dress-1001.html", 20) { a ->
            (a as? MainActivity)?.supportFragmentManager?.fragments?.any { (it as? ProductDetailFragment)?.currentPDPLayout != null } == true
        } as MainActivity
        val pdp = activity.supportFragmentManager.fragments.first { it is ProductDetailFragment } as ProductDetailFragment
        // The heart is looked up in the fragment's own view and the badge in the activity, because
        // the badge belongs to the toolbar.
        return Triple(pdp, pdp.requireView().findViewById(R.id.addToWishlist), activity.findViewById(R.id.wishlistBadge))
    }

    @Test
    fun heartOnTheListingAddsAndRemovesTheProductAndTheBadgeFollows() {
        val server = BackendServer.start(8089)
        try {
            val activity = Start.launch("app://product-listing/girls", 20) {
                it is MainActivity && Start.screenTexts(it.window.decorView).contains("Girls Red Cotton Dress")
            }
            // Walks the view tree depth first and collects every PLPItem, without looking inside
            // an item once it is found.
            fun items(v: View): List<PLPItem> = if (v is PLPItem) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { items(v.getChildAt(it)) } else emptyList()
            // The listing item whose texts include the dress's name; its wishlist button is the
            // heart to press.
            val heart = items(activity.window.decorView).first { "Girls Red Cotton Dress" in Start.screenTexts(it) }
                .findViewById<AddToWishlistPLPItem>(R.id.wishlistButton)
            val badge = activity.findViewById<TextView>(R.id.wishlistBadge)

            heart.performClick()
            waitFor { badge.isShown && badge.text == "1" }
            assertTrue(heart.isWishlistButtonSelected())
            // Reads the wishlist back through wishlistManager and expects only product 1001 in it.
            val saved = await { wishlistManager.getWishlist(true) } as Result.Success
            assertEquals(listOf("1001"), saved.data.items.map { it.product.code })

            heart.performClick()
            // After the removal the badge is hidden rather than showing 0.
            waitFor { !badge.isShown }
            assertFalse(heart.isWishlistButtonSelected())
            assertEquals(0, (await { wishlistManager.getWishlist(true) } as Result.Success).data.items.size)
        } finally {
            server.stop()
        }
    }

    // Product page: the bottom bar's heart goes through the product's view model; the badge follows
    @Test
    fun heartOnTheProductPageAddsAndRemovesTheProductAndTheBadgeFollows() {
        val server = BackendServer.start(8089)
        try {
            val (_, heart, badge) = openProductPage()

            heart.performClick()
            waitFor { badge.isShown && badge.text == "1" }
            assertEquals(listOf("1001"), (await { wishlistManager.getWishlist(true) } as Result.Success).data.items.map { it.product.code })

            heart.performClick()
            waitFor { !badge.isShown }
            assertEquals(0, (await { wishlistManager.getWishlist(true) } as Result.Success).data.items.size)
        } finally {
            server.stop()
        }
    }

    // Product page: a removal the network fails is counted off once, so the page's wishlist requests come back to none
    @Test
    fun heartRemovalThatFailsEndsTheRequest() {
        val server = BackendServer.start(8089)
        try {
            val (pdp, heart, badge) = openProductPage()
            heart.performClick()
            waitFor { badge.isShown && badge.text == "1" }

            // Stopping the server here makes the next click's removal fail on the network.
            server.stop()
            heart.performClick()
            // Waiting for <= 0 also ends the wait if the count is taken off twice and goes below
            // zero; the assertion then demands exactly 0.
            waitFor { pdp.wishlistRequestInProgressCount <= 0 }
            assertEquals(0, pdp.wishlistRequestInProgressCount)
        } finally {
            server.stop()
        }
    }

    // The toolbar's wishlist button lays the wishlist web page over the current page and takes it off again
    @Test
    fun theToolbarButtonOpensAndClosesTheWishlistOverlay() {
        val server = BackendServer.start(8089)
        try {
            val activity = Start.launch("app://product-listing/girls", 20) {
                it is MainActivity && Start.screenTexts(it.window.decorView).contains("Girls Red Cotton Dress")
            } as MainActivity
            val button = activity.findViewById<View>(R.id.wishlistButton)
            // The overlay is the searchSuggestionsContainer view, which also hosts the wishlist
            // fragment.
            val overlay = activity.findViewById<View>(R.id.searchSuggestionsContainer)

            button.performClick()
            waitFor { activity.supportFragmentManager.findFragmentById(R.id.searchSuggestionsContainer) is WishlistRoutableFragment }
            assertTrue(activity.isWishlistOpened && overlay.isShown)

            button.performClick()
            // The second click takes the fragment out, which leaves the container empty and
            // hidden.
            waitFor { activity.supportFragmentManager.findFragmentById(R.id.searchSuggestionsContainer) == null }
            assertFalse(activity.isWishlistOpened || overlay.isShown)
        } finally {
            server.stop()
        }
    }
}
