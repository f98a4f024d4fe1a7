/*
 * Checks the update popup that appears at launch, depending on the builds the local backend
 * reports through setBuilds. One combination yields an optional popup offering Update and Cancel.
 * Another yields a forced popup with only Update, which also consumes the back key.
 */
package com.calrozo.app.deprecation

import android.view.KeyEvent
import android.view.View
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.R
import com.calrozo.app.Start
import com.calrozo.app.deprecation.ui.DeprecationPopupActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The update popup from the server's version flags. */
@RunWith(AppTestRunner::class)
class DeprecationPopupTest {
    private val server = BackendServer.start(8089)

    @After
    fun stop() = server.stop()

    @Test
    fun unsupportedBuildGetsOptionalPopup() {
        // With these server builds, launch ends on DeprecationPopupActivity showing the
        // optional-update view.
        server.setBuilds(400, 300)
        val popup = Start.launch(null) { it is DeprecationPopupActivity }

        assertTrue(popup.findViewById<View>(R.id.deprecationPopupAvailableUpdate).isShown)
        // screenTexts lists the popup's visible texts in order, so exactly these two buttons must
        // appear.
        assertEquals(listOf("Update", "Cancel"), Start.screenTexts(popup.window.decorView))
    }

    @Test
    fun refusedBuildGetsForcedPopupThatSwallowsBack() {
        // With these builds, the forced-update view is shown instead.
        server.setBuilds(500, 400)
        val popup = Start.launch(null) { it is DeprecationPopupActivity }

        assertTrue(popup.findViewById<View>(R.id.deprecationPopupForceUpdate).isShown)
        assertEquals(listOf("Update"), Start.screenTexts(popup.window.decorView))
        // onKeyDown returning true means the popup consumes back, so the key does not close it.
        assertTrue(popup.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
    }
}
