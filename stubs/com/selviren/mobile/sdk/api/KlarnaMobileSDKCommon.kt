// Stand-in for the Klarna Mobile SDK (renamed package; no registry serves it): keeps the Application the SDK was initialised with.
package com.selviren.mobile.sdk.api

import android.app.Application

object KlarnaMobileSDKCommon {
    @JvmField
    var application: Application? = null

    fun getApplication(): Application? = application

    fun initialize(application: Application) {
        this.application = application
    }
}
