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
import com.calrozo.app.pdp.ui.part.block.AddToWishlistPLPItem
import com.calrozo.app.plp.ui.part.PLPItem
import com.calrozo.app.waitFor
import com.calrozo.app.wishlistManager
import org.junit.Assert.assertEquals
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
            val heart = items(activity.window.decorView).first { "Girls Red Cotton Dress" in Start.screenTexts(it) }
                .findViewById<AddToWishlistPLPItem>(R.id.wishlistButton)
            val badge = activity.findViewById<TextView>(R.id.wishlistBadge)

            heart.performClick()
            waitFor { badge.isShown && badge.text == "1" }
            assertTrue(heart.isWishlistButtonSelected())
            val saved = await { wishlistManager.getWishlist(true) } as Result.Success
            assertEquals(listOf("1001"), saved.data.items.map { it.product.code })

            heart.performClick()
            waitFor { !badge.isShown }
            assertFalse(heart.isWishlistButtonSelected())
            assertEquals(0, (await { wishlistManager.getWishlist(true) } as Result.Success).data.items.size)
        } finally {
            server.stop()
        }
    }
}
