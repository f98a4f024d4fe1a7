/*
 * Checks, without starting any activity, that the SDK's common object already holds the app's
 * CalrozoApplication when the test runs.
 */
package com.selviren.mobile.sdk

import com.calrozo.app.AppTestRunner
import com.calrozo.app.CalrozoApplication
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class KlarnaMobileSdkInitializerTest {

    // Android creates the manifest's androidx.startup provider at process start; it runs the registered initializer
    // (androidx.startup keeps what it initialised for the process, which Robolectric's sandbox outlives a test)
    @Test
    fun startupProviderInitialisesSdkWithTheApplication() {
        assertTrue(KlarnaMobileSDKCommon.application is CalrozoApplication)
    }
}
