/*
 * Starts the app with no backend listening, checks that the splash screen shows only its error
 * text and retry label, then starts the backend and expects a retry to make the splash start
 * MainActivity.
 */
package com.calrozo.app.splashscreen

import android.view.View
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.R
import com.calrozo.app.Start
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class SplashScreenTest {

    @Test
    fun unreachableServerShowsErrorAndRetryOpensMainActivity() {
        val splash = Start.launch(null, 5) { it.findViewById<View>(R.id.retry)?.isShown == true }
        assertTrue(splash.findViewById<View>(R.id.somethingWentWrongText).isShown)
        assertEquals(listOf("Something went wrong", "Try again"), Start.screenTexts(splash.window.decorView))

        // Started only after the error is on screen, so the first attempt has no backend to reach
        // and only the retry can succeed.
        val server = BackendServer.start(8089)
        try {
            splash.findViewById<View>(R.id.retry).performClick()
            waitFor { shadowOf(splash).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        } finally {
            server.stop()
        }
    }
}
