package com.selviren.mobile.sdk

import android.app.Application
import androidx.startup.InitializationProvider
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KlarnaMobileSdkInitializerTest {

    // Android creates the manifest's androidx.startup provider at process start; it runs the registered initializer
    @Test
    fun startupProviderInitialisesSdkWithTheApplication() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.calrozo.app.androidx-startup")
        assertSame(RuntimeEnvironment.getApplication(), KlarnaMobileSDKCommon.application)
    }
}
