/*
 * Composes BrandAllLinkItem alone inside a LazyColumn in a bare ComponentActivity. It checks that
 * the item shows its title, and that a click hands its URL to the callback with the all-designers
 * flag set to true.
 */
package com.calrozo.app.search.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import com.calrozo.app.AppTestRunner
import com.calrozo.app.clickText
import com.calrozo.app.search.ui.data.model.ViewBrandSuggestions
import com.calrozo.app.semanticsTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

@RunWith(AppTestRunner::class)
class BrandAllLinkItemTest {

    // The chip's colours are read by the numeric ids pinned in res/values/public.xml
    @Test
    fun allBrandsChipShowsTitleAndReportsItsLink() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var clicked: Pair<String, Boolean>? = null
        activity.setContent {
            LazyColumn {
                item {
                    BrandAllLinkItem(ViewBrandSuggestions(emptyList(), "All brands", "app://product-listing/brands")) { url, all ->
                        clicked = url to all
                    }
                }
            }
        }
        // Idling runs the pending composition and layout, so the semantics tree holds the item
        // before it is read.
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        assertTrue(semanticsTexts(root).contains("All brands"))
        clickText(root, "All brands")
        // clicked stays null if the callback never fired, which fails this equality.
        assertEquals("app://product-listing/brands" to true, clicked)
    }
}
