/*
 * Initializes the Klaviyo analytics SDK with the public key from string resources.
 */
package com.calrozo.app.core.initializers

import android.app.Application
import com.calrozo.app.R
import com.klaviyo.analytics.Klaviyo

class KlaviyoInitializer {
    fun init(application: Application) {
        Klaviyo.initialize(application.getString(R.string.klaviyo_public_api_key), application)
    }
}
