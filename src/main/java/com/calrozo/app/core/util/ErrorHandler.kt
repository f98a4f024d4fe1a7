/*
 * Logs errors to Logcat and reports most of them to Firebase Crashlytics, tagged with a language
 * key. Construction sets that key from the default Locale, and setApplicationLocale can overwrite
 * it later.
 */
package com.calrozo.app.core.util

import android.util.Log
import com.calrozo.app.core.data.api.exception.NoConnectionException
import com.calrozo.app.core.data.api.exception.NoWebViewException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale

class ErrorHandler() {
    var showApiErrorMessages: Boolean = true

    companion object {
        const val PARAM_USERNAME = "username"

        const val CUSTOMER_CUSTOM_KEY = "CUSTOMER"
        const val CURRENT_PATH_CUSTOM_KEY = "CURRENT_PATH"
        const val DEVICE_LOCALE_CUSTOM_KEY = "DEVICE_LOCALE"
    }

    interface RedirectHandlerListener {
        fun onSuccess(newUrl: String, params: Map<String, Any>? = null)
        fun onError(exception: Throwable)
    }

    fun setApplicationLocale(language: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(DEVICE_LOCALE_CUSTOM_KEY, language)
    }

    fun handleError(e: Throwable, logs: List<String>? = null) {
        Log.e("errorHandler", e.toString())


        // Connection and WebView exceptions reach Logcat only, never Crashlytics.
        if (e !is NoConnectionException && e !is NoWebViewException) {
            logExceptionToCrashlytics(e, logs)
        }
    }

    fun logExceptionToCrashlytics(e: Throwable, logs: List<String>? = null) {
        // The log lines are sent before recordException so they appear with this report.
        logs?.forEach {
            FirebaseCrashlytics.getInstance().log(it)
        }
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    init {
        FirebaseCrashlytics.getInstance()
            .setCustomKey(DEVICE_LOCALE_CUSTOM_KEY, Locale.getDefault().language);
    }
}
