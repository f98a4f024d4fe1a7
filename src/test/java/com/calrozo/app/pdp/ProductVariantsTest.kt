/*
 * Opens products that the page must show in its restricted-country layout or its another-channel
 * layout, then checks their texts and where their links lead. Each test checks the type of the
 * fragment's current layout and triggers the link. It then uses waitForStart, which reads started
 * intents from the Robolectric shadows of both the application and the activity.
 */
package com.calrozo.app.pdp

import android.app.Application
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.R
import com.calrozo.app.Start
import com.calrozo.app.contactus.ui.ContactUsActivity
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.pdp.ui.part.type.AnotherChannelPDP
import com.calrozo.app.pdp.ui.part.type.RestrictedCountryPDPLayout
import com.calrozo.app.tap
import com.calrozo.app.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The product page's other layouts: a product not for the session's country, a product of another channel. */
@RunWith(AppTestRunner::class)
class ProductVariantsTest {
    private val server = BackendServer.start(8089)

    @After
    fun stop() = server.stop()

    /**
     * Null until the page has chosen a layout; open waits for that.
     */
    private fun layout(a: MainActivity) = pdp(a).currentPDPLayout

    /** Waits until the app or [a] starts an activity that [matches] (other starts, such as a permission request, pass by). */
    private fun waitForStart(a: MainActivity, matches: (Intent) -> Boolean) = waitFor {
        // Each poll drains the application's queue before the activity's and discards intents that
        // don't match; the sequence ends at the first null, so a match can arrive on a later poll.
        generateSequence { shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity ?: shadowOf(a).nextStartedActivity }.any(matches)
    }

    // A custom-order product shipped only elsewhere (the session's country is GB) shows the restricted layout, and the
    // contact-us link in its text opens the contact page through the injected router
    @Test
    fun restrictedProductShowsItsLayoutAndTheContactUsLinkOpensContactUs() {
        val a = open("halloway-baby-white-christening-gown-1015.html")
        // The cast fails the test if any other layout was chosen.
        val layout = layout(a) as RestrictedCountryPDPLayout
        val texts = Start.screenTexts(a.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Custom order not available", "Baby White Christening Gown", "£240.00")))
        val description = layout.findViewById<TextView>(R.id.restrictedDescription)
        (description.text as Spanned).getSpans(0, description.text.length, ClickableSpan::class.java).single().onClick(description)
        waitForStart(a) { it.component?.className == ContactUsActivity::class.java.name }
    }

    // A product of the outlet channel shows the another-channel layout with its title and brand; its button opens the
    // product on the outlet's site outside the app
    @Test
    fun anotherChannelProductShowsItsLayoutAndTheButtonOpensTheOutlet() {
        val a = open("fenwood-baby-blue-knitted-bootees-1016.html")
        assertTrue(layout(a) is AnotherChannelPDP)
        assertTrue(Start.screenTexts(a.window.decorView).containsAll(listOf(a.getString(R.string.pdp_another_channel_title), "Fenwood", "Open in outlet")))
        tap(a, "Open in outlet")
        // The outlet's product page must open as an ACTION_VIEW intent carrying its full URL.
        waitForStart(a) { it.action == Intent.ACTION_VIEW && it.dataString == "https://outlet.shop.example/fenwood-baby-blue-knitted-bootees-1016.html" }
    }
}
