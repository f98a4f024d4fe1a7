package com.selviren.mobile.sdk

import V3.b_2
import android.app.Application
import android.content.Context
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import logging.logDebug
import logging.logError

internal class KlarnaMobileSdkInitializer : b_2<Unit> {

    override fun b(context: Context) {

        context.applicationContext.let { applicationContext ->

            val application = (applicationContext as? Application)

            // Only an Application can be passed to initialize. If the application context is not
            // one, initialization is skipped and an error is logged instead.
            application?.let {
                logDebug(this@KlarnaMobileSdkInitializer, "Initializing KlarnaMobileSDKCommon")
                KlarnaMobileSDKCommon.initialize(it)
            } ?: logError(
                null,
                "Unable to initialize KlarnaMobileSDKCommon. Application is null!",
                6,
                this@KlarnaMobileSdkInitializer
            )
        }
    }

    override fun a(): List<Class<out b_2<*>>> = emptyList()
}
