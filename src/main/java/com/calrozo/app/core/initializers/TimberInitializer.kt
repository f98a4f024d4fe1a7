/*
 * Gives Timber its logcat output at startup.
 */
package com.calrozo.app.core.initializers

import android.app.Application
import timber.log.Timber

/**
 * Plants the debug tree once, so the app's Timber calls reach logcat.
 */
class TimberInitializer {
    fun init(application: Application) {
        // The count check stops a second init from planting another tree and doubling every log
        // line.
        if (Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
    }
}
