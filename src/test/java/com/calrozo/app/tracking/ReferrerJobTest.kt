/*
 * Checks that the install campaign is reported only once. Before each test, the package manager is
 * given a Play Store package with the referrer service and its intent filter, and binding that
 * service returns an answer holding a spring campaign. The backend server starts with each test
 * instance. Reports are counted from log lines under the tracking manager's tag.
 */
package com.calrozo.app.tracking

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.CalrozoApplication
import com.calrozo.app.Start
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.waitFor
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(AppTestRunner::class)
class ReferrerJobTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = BackendServer.start(8089)

    /** The device's Play Store (8.3.73 or later), which hands the install referrer to the app through its bound service;
     *  and Android's binding of the app's own services (Firebase Analytics' AppMeasurementService gives the app-instance id). */
    @Before
    fun playStore() {
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = store.packageName; longVersionCode = 80837300 })
        shadowOf(app.packageManager).addServiceIfNotPresent(store)
        shadowOf(app.packageManager).addIntentFilterForService(store, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(store), store,
            object : IGetInstallReferrerService.Stub() {
                // The service's answer: its install_referrer string holds the spring campaign that
                // campaignsSent looks for.
                override fun c(request: Bundle) = Bundle().apply { putString("install_referrer", "utm_source=news&utm_medium=email&utm_campaign=spring") }
            })
        // Cleared in stop, since a system property would otherwise stay set for later tests in the
        // same JVM.
        System.setProperty("robolectric.bindRealServices", "true")
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("robolectric.bindRealServices")
    }

    /**
     * Counts only logged messages that carry a campaign_details event naming spring, so other
     * events and other campaigns are not counted.
     */
    private fun campaignsSent() = ShadowLog.getLogsForTag(TrackingManager.LOG_TAG).count { "\"campaign_details\"" in it.msg && "spring" in it.msg }

    // On the first start the install referrer's campaign goes to GA4 once; the next start sends it no more.
    @Test
    fun installCampaignIsSentOnceOnTheFirstStart() {
        Start.launch(null) { it is MainActivity }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500)) // the app reads the referrer 1.5 s after its start
        waitFor { campaignsSent() > 0 }
        (app as CalrozoApplication).referrerManager.init() // as the next start's Application does
        // After the second init, idles the main looper 30 times with 100 ms pauses, about three
        // seconds, so a repeated report has time to appear before the count.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }

        assertEquals(1, campaignsSent())
    }
}
