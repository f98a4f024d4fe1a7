/*
 * Checks how the app picks its first page from the intent that starts it. The app-link test goes
 * through Start.launch. start builds the chain by hand: the splash activity with the given data
 * and extras, then MainActivity with the intent the splash started. It then waits until the
 * router's listing fragment has the expected startPath. Each test runs its own backend on port
 * 8089, stopped in finally.
 */
package com.calrozo.app.core

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.Start
import com.calrozo.app.appComponent
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.plp.ui.ProductListingFragment
import com.calrozo.app.splashscreen.ui.SplashScreenActivity
import com.calrozo.app.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class DeepLinkTest {

    @Test
    fun facebookAppLinkIsUnwrappedToItsTarget() {
        val server = BackendServer.start(8089)
        try {
            val main = Start.launch("fb123://authorize?target_url=app%3A%2F%2Fproduct-listing%2Fboys") { it is MainActivity }
            waitFor { "Boys Navy Chino Shorts" in Start.screenTexts(main.window.decorView) }
        } finally {
            server.stop()
        }
    }

    /** Starts the launcher activity with [link] and [extras], then the activity it hands them on to; waits until
     *  the router shows the listing [opened]. */
    private fun start(link: String?, extras: Map<String, String>, opened: String) {
        val server = BackendServer.start(8089)
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // With no link, setData gets null and the intent carries only the extras.
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setData(link?.let(Uri::parse))
            extras.forEach { (key, value) -> intent.putExtra(key, value) }
            val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, intent).setup().get()
            var next: Intent? = null
            // nextStartedActivity pops the intent, so it is saved in next inside the check.
            waitFor { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
            // Built from the captured intent, so MainActivity receives the data and extras as the
            // splash passed them on.
            Robolectric.buildActivity(MainActivity::class.java, next).setup()
            // Holds only when the current fragment is a ProductListingFragment whose startPath is
            // exactly [opened].
            waitFor { (appComponent.router.getCurrentFragment() as? ProductListingFragment)?.startPath == opened }
        } finally {
            server.stop()
        }
    }

    // The start path's order: the LAST_LOAD_URL extra comes before the intent's link; a push's targetUrl opens its page.
    @Test
    fun lastLoadUrlComesBeforeTheIntentLink() =
        start("app://product-listing/boys", mapOf("LAST_LOAD_URL" to "app://product-listing/girls"), "app://product-listing/girls")

    /**
     * No link, only a targetUrl extra, which alone decides the page.
     */
    @Test
    fun pushTargetUrlOpensItsPage() =
        start(null, mapOf("targetUrl" to "app://product-listing/boys"), "app://product-listing/boys")
}
