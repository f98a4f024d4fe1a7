/*
 * Sets up the application process for Hilt. At start it stores itself as the shared instance,
 * forces light mode, runs the injected initializers and, when a WebView package is installed,
 * starts WebView up in the background. The referrer manager is started later from a delayed
 * main-thread coroutine.
 */
package com.calrozo.app

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpConfig
import androidx.webkit.WebViewStartUpResult
import com.calrozo.app.core.ApplicationStateManager
import com.calrozo.app.core.feature.initializers.AppInitializers
import com.calrozo.app.recommend.RecommendManager
import com.calrozo.app.tracking.ReferrerManager
import com.calrozo.app.zendesk.ZendeskManager
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltAndroidApp
class CalrozoApplication : Hilt_CalrozoApplication() {

    @Inject
    lateinit var executor: Executor

    @Inject
    lateinit var appInitializers: AppInitializers

    @Inject
    lateinit var referrerManager: ReferrerManager

    @Inject
    lateinit var recommendManager: RecommendManager

    @Inject
    lateinit var zendeskManager: ZendeskManager

    @Inject
    lateinit var applicationStateManager: ApplicationStateManager

    /**
     * Stays null until getDefaultLanguage runs, which then stores the locale that was the default
     * at that moment.
     */
    var onStartDefaultLocale : Locale? = null
        private set

    companion object {
        const val DEFAULT_URL_PREFIX = "app://"

        /**
         * Assigned as the first step of onCreate, so it is null before the application is created.
         */
        var instance: CalrozoApplication? = null
            private set
    }

    // Starts WebView up on the executor ahead of its first use
    private fun initializeWebViewEarly() {
        // The config hands WebView's startup work to the same injected executor.
        val config = WebViewStartUpConfig.Builder(executor).build()
        val callback = object : WebViewCompat.WebViewStartUpCallback {
            override fun onSuccess(result: WebViewStartUpResult) {
                Timber.d("WebView created")
            }

            fun onFailure(t: Throwable) {
                Timber.e("error WebView")
            }
        }
        // The start-up call itself is also queued on the executor, so onCreate returns without
        // waiting for WebView to load.
        executor.execute { WebViewCompat.startUpWebView(applicationContext, config, callback) }
    }

    /**
     * Returns false both when no WebView package is reported and when the lookup throws, so a
     * broken WebView provider does not crash startup.
     */
    private fun isWebViewAvailable(context: Context): Boolean {
        return try {
            val webView = WebViewCompat.getCurrentWebViewPackage(context)
            webView != null
        } catch (e: Throwable) {
            false
        }
    }

    override fun getDefaultLanguage(context: Context): Locale {
        val locale = Locale.getDefault()
        onStartDefaultLocale = locale
        return locale!!
    }

    override fun onCreate() {
        instance = this

        // Set before super.onCreate, so every activity opens in the light theme whatever the
        // system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        super.onCreate()

        // Runs after super.onCreate because Hilt fills the @Inject fields there, and reading a
        // lateinit field earlier would throw.
        appInitializers.init(this)

        if(isWebViewAvailable(applicationContext)) {
            initializeWebViewEarly()
        } else {
            Timber.e("WebView not available on this device. Skipping initialization.")
        }

        // Waits 1500 ms on the main dispatcher without blocking onCreate, then starts the referrer
        // manager.
        CoroutineScope(Dispatchers.Main).launch {
            delay(1500)
            referrerManager.init()
        }
    }
}
