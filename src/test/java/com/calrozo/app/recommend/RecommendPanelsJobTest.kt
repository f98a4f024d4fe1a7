package com.calrozo.app.recommend

import android.view.View
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.R
import com.calrozo.app.Start
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.pdp.ui.part.block.RelatedProductsPanels
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class RecommendPanelsJobTest {
    private lateinit var server: BackendServer

    @Before
    fun start() { server = BackendServer.start(8089) }

    @After
    fun stop() = server.stop()

    private fun panel(a: MainActivity, id: Int) = a.findViewById<View>(id)?.let { Start.screenTexts(it) }.orEmpty()

    private fun open(url: String) = Start.launch(url, 30) {
        it is MainActivity && panel(it, R.id.relatedProductsPanels).isNotEmpty() && panel(it, R.id.similarProductPanel).isNotEmpty()
    } as MainActivity

    // A product page asks the recommendation SDK for its panels: the related panel shows the category's other products
    // in stock (the sold-out one left out), the similar panel (designer and price) those of the same gender.
    @Test
    fun productPageShowsTheRecommendedPanels() {
        val a = open("app://product-detail/northby-boys-navy-chino-shorts-1004.html")
        val related = panel(a, R.id.relatedProductsPanels)
        assertTrue(related.toString(), related.contains("Boys Blue Striped T-Shirt") && !related.contains("Boys Green Hooded Jacket"))
        val similar = panel(a, R.id.similarProductPanel)
        assertTrue(similar.toString(), similar.any { it.contains("£45.50") }) // the trainers: shoes, for boys
    }

    // The related panels built again (once the page's own fetch answers, and on a turn) keep one divider decoration
    @Test
    fun rebuiltRelatedPanelsKeepOneDivider() {
        val related = open("app://product-detail/northby-boys-navy-chino-shorts-1004.html").findViewById<RelatedProductsPanels>(R.id.relatedProductsPanels)
        related.onScreenRotating()
        assertEquals(1, related.itemDecorationCount)
    }

    // The related panel asks with the filters the last listing left (the collection takes listing filters): a red
    // filter on girls leaves the red products of the category.
    @Test
    fun theLastListingsFiltersNarrowTheRelatedPanel() {
        Start.launch("app://product-listing/girls?color=red", 20) {
            it is MainActivity && Start.screenTexts(it.window.decorView).contains("Girls Red Hair Clip Set")
        }
        val related = panel(open("app://product-detail/aster-wren-girls-pink-knitted-cardigan-1002.html"), R.id.relatedProductsPanels)
        assertTrue(related.toString(), related.contains("Girls Red Cotton Dress") && !related.contains("Girls White Broderie Blouse"))
    }
}
