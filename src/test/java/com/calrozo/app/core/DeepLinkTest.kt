package com.calrozo.app.core

import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.Start
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.waitFor
import org.junit.Test
import org.junit.runner.RunWith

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
}
