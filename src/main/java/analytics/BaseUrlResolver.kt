/*
 * Chooses the base URL that analytics events are posted to. getBaseUrl reads the analytics
 * feature's URL list from the current tagged configuration and passes it, with an environment and
 * a fallback string, to resolveUrl. resolveUrl picks a matching entry by resource endpoint,
 * environment and region. Only the DefaultIntegration path consults the configured environment;
 * every other integration resolves against production.
 */
package analytics

import android.content.Context
import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.api.KlarnaRegion
import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint
import app.config.model.Urls
import core.SdkContext
import di.DependencyContainer
import integration.DefaultIntegration
import app.util.SdkUtils
import lorrirex.ActivityUtils
import model.FeatureKey
import util.DependencyContainerDelegate
import java.util.ArrayList

internal class BaseUrlResolver(
    sdkContext: SdkContext?
) {
    val dependencyContainer by DependencyContainerDelegate(sdkContext)

    @Suppress("TooGenericExceptionCaught")
    fun getBaseUrl(): String {
        return try {
            // urls is null when the holder, current data or analytics feature is absent, which
            // makes every resolveUrl call return its fallback.
            val urls = (dependencyContainer as DependencyContainer?)?.taggedHolder
                ?.controller
                ?.currentData
                ?.data
                ?.settings
                ?.features
                ?.let { features ->
                    // finds the analytics entry among the configured features
                    android.support.v4.media.session.g_2.n(features, FeatureKey.ANALYTICS)
                }
                ?.urls

            val platform = (dependencyContainer as DependencyContainer?)?.config?.integration
            if (platform == DefaultIntegration) {
                // A null environment uses the environment type's default; any value other than
                // STAGING or PLAYGROUND is treated as production.
                return when (
                    (dependencyContainer as DependencyContainer?)?.config?.environment
                        ?: KlarnaEnvironment.default
                ) {
                    KlarnaEnvironment.STAGING -> resolveUrl(
                        KlarnaEnvironment.STAGING,
                        urls,
                        "https://frontend-event-router-eu.staging.c2c.klarna.net/v1/in-app/inappsdk-android-v2.10.0"
                    )
                    KlarnaEnvironment.PLAYGROUND -> resolveUrl(
                        KlarnaEnvironment.PLAYGROUND,
                        urls,
                        "https://eu.playground.klarnaevt.com/v1/in-app/inappsdk-android-v2.10.0"
                    )
                    else -> resolveUrl(
                        KlarnaEnvironment.PRODUCTION,
                        urls,
                        "https://eu.klarnaevt.com/v1/in-app/inappsdk-android-v2.10.0"
                    )
                }
            }

            // the application flags are read but not used
            val application: Context? = KlarnaMobileSDKCommon.application
            if (application != null) {
                val flags = application.applicationInfo.flags
            }

            return resolveUrl(
                KlarnaEnvironment.PRODUCTION,
                urls,
                "https://eu.klarnaevt.com/v1/in-app/inappsdk-android-v2.10.0"
            )
        } catch (throwable: Throwable) {
            SdkUtils.logError(
                null,
                com.selviren.mobile.sdk.activity.a_2.a(
                    throwable,
                    StringBuilder("Failed to get base url, exception: ")
                ),
                this
            )
            ""
        }
    }

    /**
     * Returns defaultUrl whenever urls is null, no alternative config matches, or the matched
     * entry has no endpoint; resource endpoint and region use their defaults when the config omits
     * them.
     */
    fun resolveUrl(
        environment: KlarnaEnvironment,
        urls: ArrayList<Urls>?,
        defaultUrl: String
    ) = urls?.let {
        val resourceEndpoint =
            (dependencyContainer as DependencyContainer?)?.config?.resourceEndpoint ?: KlarnaResourceEndpoint.default
        ActivityUtils.findAlternativeConfig(
            urls,
            resourceEndpoint.alternative,
            environment.configIdentifier,
            ((dependencyContainer as DependencyContainer?)?.config?.region ?: KlarnaRegion.default).configIdentifier
        )
    }?.endpoint?.let {
        // converts the endpoint to a URL
        com.bumptech.glide.c_2.H(it)
    }?.toString() ?: defaultUrl
}
