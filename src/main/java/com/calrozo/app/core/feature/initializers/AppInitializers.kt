/*
 * Holds one instance of each SDK initializer and runs them all from init, which passes each one
 * the Application it needs.
 */
package com.calrozo.app.core.feature.initializers

import android.app.Application
import com.calrozo.app.core.initializers.AppEventsLoggerInitializer
import com.calrozo.app.core.initializers.ClarityInitializer
import com.calrozo.app.core.initializers.KlaviyoInitializer
import com.calrozo.app.core.initializers.TimberInitializer

/**
 * Runs the SDK initializers at application start, in the order CoreModule hands them over.
 */
class AppInitializers(
    private val timberInitializer: TimberInitializer,
    private val klaviyoInitializer: KlaviyoInitializer,
    private val appEventsLoggerInitializer: AppEventsLoggerInitializer,
    private val clarityInitializer: ClarityInitializer,
) {
    fun init(application: Application) {
        // Timber is planted first, so its logging is active while the other SDKs start.
        timberInitializer.init(application)
        klaviyoInitializer.init(application)
        appEventsLoggerInitializer.init(application)
        clarityInitializer.init(application)
    }
}
