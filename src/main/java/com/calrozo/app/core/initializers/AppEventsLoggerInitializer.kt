/*
 * Starts Facebook app-event logging for the application.
 */
package com.calrozo.app.core.initializers

import android.app.Application
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

/**
 * The Facebook SDK is set up with the app id and client token from resources before app events
 * are activated.
 */
class AppEventsLoggerInitializer {
    fun init(application: Application) {
        // The id and token come from string resources, so the build's resource set decides which
        // Facebook app receives the events.
        FacebookSdk.setApplicationId(application.getString(com.calrozo.app.R.string.com_facebook_sdk_application_id))
        FacebookSdk.setClientToken(application.getString(com.calrozo.app.R.string.facebook_client_token))
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(application)
        AppEventsLogger.activateApp(application)
    }
}
