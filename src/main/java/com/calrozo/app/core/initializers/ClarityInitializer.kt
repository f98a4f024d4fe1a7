/*
 * Starts the Clarity SDK for the project whose id is kept in string resources.
 */
package com.calrozo.app.core.initializers

import android.app.Application
import com.calrozo.app.R
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig

class ClarityInitializer {
    fun init(application: Application) {
        Clarity.initialize(application, ClarityConfig(application.getString(R.string.clarity_project_id)))
    }
}
