/*
 * Exposes app configuration read from string resources and builds the user-agent strings for API
 * calls and WebViews. The base agent is looked up lazily, once, from the system WebView settings.
 * If that lookup throws, the error is logged and reported through errorHandler, and a
 * template-built agent is used instead. The API and WebView agents add different resource
 * postfixes, a fixed version pair and debugSuffix to that cached base. Every other property
 * re-reads its resource on each access.
 */
package com.calrozo.app.core.util


import android.content.Context
import android.os.Build
import android.webkit.WebSettings

import com.calrozo.app.R

import kotlin.text.Regex
import timber.log.Timber

class AppConfig(
    private val context: Context,
    private val errorHandler: ErrorHandler
) {

    companion object {
        private const val EMPTY_SUFFIX = ""
        private const val FSD_SUFFIX = "_fsd"
        private const val FHD_SUFFIX = "_fhd"

        /**
         * buildDefaultUserAgent fills the brace placeholders; the rest of the template stays as
         * written.
         */
        private const val USER_AGENT_DEFAULT =
            "Mozilla/5.0 (Linux; Android {ANDROID}; {MODEL} Build/{BUILD}; wv) " +
                    "AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/{CHROME_VERSION} Mobile Safari/537.36"

        private fun lookupUserAgent(appConfig: AppConfig): String {
            try {
                // Any exception from this call selects the fallback below.
                return WebSettings.getDefaultUserAgent(appConfig.context)
            } catch (e: Exception) {
                Timber.e("User agent not found: set default UA: ${buildDefaultUserAgent()}")
                appConfig.errorHandler.handleError(
                    Exception(
                        "User agent not found: set default UA: ${buildDefaultUserAgent()} ::: ${e.message}"
                    )
                )

                return buildDefaultUserAgent()
            }
        }


        /**
         * Each default comes from a Build field, with a fallback when that field is null. For
         * example, a model of "Pixel  7 (x)" loses the parentheses, and its whitespace is
         * collapsed, giving "Pixel 7 x".
         */
        private fun buildDefaultUserAgent(
            androidModel: String = Build.MODEL ?: "Unknown",
            androidVersion: String = Build.VERSION.RELEASE ?: Build.VERSION.SDK_INT.toString(),
            buildId: String = Build.ID ?: "UNKNOWN",
            chromeVersion: String = "140.0.7339.51"
        ): String {
            // Only letters, digits, hyphen, underscore, dot and space are kept, so characters such
            // as parentheses or semicolons cannot alter the agent's structure.
            val safeModel = androidModel.replace("[^\\p{L}\\p{N}\\-_. ]".toRegex(), "")

            return USER_AGENT_DEFAULT
                .replace("{MODEL}", safeModel.trim().replace(Regex("\\s+"), " "))
                .replace("{ANDROID}", androidVersion)
                .replace("{BUILD}", buildId)
                .replace("{CHROME_VERSION}", chromeVersion)
        }
    }

    /**
     * Computed on the first read of either agent property and reused after that, so the fallback
     * error is reported at most once per instance.
     */
    private val cachedUserAgent: String by lazy { lookupUserAgent(this) }

    /**
     * Always empty, so both agents end directly after the version pair.
     */
    private val debugSuffix: String
        get() = EMPTY_SUFFIX

    val apiUserAgent: String
        get() = "$cachedUserAgent ${context.resources.getString(R.string.app_version_user_agent_postfix)}_3.16.5_1.1.393$debugSuffix"

    val webViewUserAgent: String
        get() = "$cachedUserAgent ${context.resources.getString(R.string.app_version_web_view_user_agent_postfix)}_3.16.5_1.1.393$debugSuffix"


    val mainHost: String
        get() = context.resources.getString(R.string.main_host)


    val initUrl: String
        get() = context.resources.getString(R.string.init_url)


    val zendeskChannelID: String
        get() = context.resources.getString(R.string.zendesk_channel_id)


    val oneSignalAppId: String
        get() = context.resources.getString(R.string.one_signal_app_id)


    val googleBackendAuthUrl: String
        get() = context.getString(R.string.google_backend_auth_url)


    val googleServerClientId: String
        get() = context.getString(R.string.google_server_client_id)


    val facebookBackendAuthUrl: String
        get() = context.getString(R.string.facebook_backend_auth_url)


    val deeplinkAppPrefix: String
        get() = context.resources.getString(R.string.deeplink_app_prefix)


    val searchUrL: String
        get() = context.resources.getString(R.string.search_url)


    /**
     * Returns a fresh array from resources on every access.
     */
    val internalUrls: Array<String>
        get() = context.resources.getStringArray(R.array.internal_urls)


    /**
     * True when the init URL contains "stage" anywhere, matched case-sensitively.
     */
    val isStage: Boolean get() = initUrl.contains("stage")
}
