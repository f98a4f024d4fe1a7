package com.calrozo.app.wishlist

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.R
import com.calrozo.app.Start
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.pdp.ui.part.block.AddToWishlistPLPItem
import com.calrozo.app.plp.ui.part.PLPItem
import com.calrozo.app.waitFor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class WishlistJobTest {

    @Test
    fun heartOnTheListingAddsAndRemovesTheProductAndTheBadgeFollows() {
        val server = BackendServer.start(8089)
        try {
            val activity = Start.launch("app://product-listing/girls", 20) {
                it is MainActivity && Start.screenTexts(it.window.decorView).contains("Girls Red Cotton Dress")
            }
            fun items(v: View): List<PLPItem> = if (v is PLPItem) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { items(v.getChildAt(it)) } else emptyList()
            val dress = items(activity.window.decorView).first { "Girls Red Cotton Dress" in Start.screenTexts(it) }
            val badge = activity.findViewById<TextView>(R.id.wishlistBadge)
            val heart = dress.findViewById<AddToWishlistPLPItem>(R.id.wishlistButton)

            heart.performClick()
            waitFor { badge.isShown && badge.text == "1" }
            assertTrue(heart.isWishlistButtonSelected())

            heart.performClick()
            waitFor { !badge.isShown }
            assertFalse(heart.isWishlistButtonSelected())
        } finally {
            server.stop()
        }
    }
}
