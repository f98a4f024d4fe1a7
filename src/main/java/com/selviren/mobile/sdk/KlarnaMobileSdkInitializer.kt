/*
 * Runs once at app startup through androidx.startup. It takes the application context; if that is
 * an Application, it passes it to KlarnaMobileSDKCommon.initialize, and otherwise it only logs an
 * error.
 */
package com.selviren.mobile.sdk

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import logging.logDebug
import logging.logError

internal class KlarnaMobileSdkInitializer : Initializer<Unit> {

    override fun create(context: Context) {

        context.applicationContext.let { applicationContext ->

            val application = (applicationContext as? Application)

            application?.let {
                logDebug(this@KlarnaMobileSdkInitializer, "Initializing KlarnaMobileSDKCommon")
                KlarnaMobileSDKCommon.initialize(it)
            } ?: logError(
                null,
                "Unable to initialize KlarnaMobileSDKCommon. Application is null!",
                Log.ERROR,
                this@KlarnaMobileSdkInitializer
            )
        }
    }

    /**
     * An empty list means startup needs no other initializer to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
