package com.valvilio.attribution.sdk

import android.content.Context
import android.content.SharedPreferences

// Uses Shared Preferences to detect if this is the first time the app was launched. Only use on application start.
class FirstLaunchDetector constructor(context: Context) {

    private val sharedPreferences: SharedPreferences = context.applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun clear() {
        sharedPreferences.edit().clear().apply()
    }

    /**
     * True only on the first call after install or clear(); each call stores false, so repeated
     * calls return false.
     */
    fun isFirstLaunch(): Boolean {
        val result = sharedPreferences.getBoolean(NAME, true)
        sharedPreferences.edit().putBoolean(NAME, false).apply()
        return result
    }

    companion object {
        const val NAME = "first_launch_prefs"
    }
}
