/*
 * Checks that opening the backend's terms URL through the router starts PopupLinkActivity. The
 * test then builds that activity from the captured intent and waits until its title reads Terms &
 * Conditions.
 */
package com.calrozo.app.popuplink

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.Start
import com.calrozo.app.appComponent
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.popuplink.ui.PopupLinkActivity
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class PopupLinkTest {

    @Test
    fun termsLinkOpensPopupLinkActivityTitledFromResources() {
        val server = BackendServer.start(8089)
        try {
            Start.launch(null) { it is MainActivity }
            appComponent.router.openPath(OpenPathConfig("http://localhost:8089/terms/"))
            val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
            var intent: android.content.Intent? = null
            // nextStartedActivity takes each started intent off the shadow's queue, so the
            // PopupLinkActivity intent is saved in intent as soon as it is seen; Robolectric does
            // not run started activities by itself, hence the buildActivity that follows.
            waitFor { app.nextStartedActivity?.also { intent = it }?.component?.className == PopupLinkActivity::class.java.name }
            val popup: Activity = Robolectric.buildActivity(PopupLinkActivity::class.java, intent).setup().get()
            waitFor { popup.title == "Terms & Conditions" }
        } finally {
            server.stop()
        }
    }
}
