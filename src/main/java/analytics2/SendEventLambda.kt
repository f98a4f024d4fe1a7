/*
 * Builds an AnalyticsEvent from an EventBuilder's name and level and fills a fresh
 * AnalyticsEventPayloads with metadata, device, merchant, SDK, component, SDK config and
 * integration sections. The data comes from the SDK context, the running application and static
 * settings. A null context leaves every container-derived value null or at its fallback. The event
 * starts with empty extra payloads and params, then each builder step is called on it in order and
 * may change it before it is returned.
 */
package analytics2

import analytics.AnalyticsClient
import assetconfig.AssetConfig
import assets.AssetSettings
import builders.EventBuilder
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import components.ComponentPayload
import di.DependencyContainer
import factories.EventBuilders
import logging.LoggingSettings
import klarna.payloads.DevicePayload
import klarna.payloads.IntegrationPayload
import klarna.payloads.MerchantPayload
import klarna.payloads.MetadataPayload
import klarna.payloads.SdkConfigPayload
import sdk.SdkContext
import versions.SdkInfo
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The builder supplies the name, level and steps, and the optional context supplies session,
 * component and configuration data.
 */
class SendEventLambda(
    private val builder: EventBuilder,
    private val sdkContext: SdkContext?
) : suspend (CoroutineScope) -> AnalyticsEvent {

    override suspend fun invoke(scope: CoroutineScope): AnalyticsEvent {
        val eventName = builder.name
        val level = builder.level
        // --- Start of BasePayloads ---
        val container = sdkContext as DependencyContainer?
        val sessionId = container?.productConfig?.identifiers?.sessionId
        val componentId = container?.productConfig?.identifiers?.componentId
        // The timestamp is epoch seconds with six decimals, always with a dot because of the
        // English symbols. For example, 1234567 ms becomes 1234.567000.
        val timestamp = DecimalFormat(
            "0.000000", DecimalFormatSymbols(Locale.ENGLISH)
        ).format(System.currentTimeMillis() / 1000.0)

        val defaultLogger =
            AnalyticsClient.lazyDefaultLogger.value
        val metadata = MetadataPayload(
            timestamp = timestamp,
            eventName = eventName,
            sessionId = sessionId,
            logger = defaultLogger,
            componentId = componentId,
            level = level,
        )
        // "not-available" is the same placeholder used for each merchant field that cannot be
        // read.
        val deviceInfo = DevicePayload(
            model = Build.MODEL ?: "not-available"
        )
        val sdkInfo = SdkInfo.version()
        val merchantInfo = MerchantPayload(
            sdkVersion = sdkInfo,
            packageName = KlarnaMobileSDKCommon.getApplication()?.applicationContext?.packageName
                ?: "not-available",
            sdkName = SdkInfo.name(),
            versionCode = KlarnaMobileSDKCommon.getApplication()?.applicationContext?.let {
                // Reads the app's own longVersionCode. A null application, package manager or
                // package info gives "not-available".
                it.packageManager?.getPackageInfo(it.packageName, 0)?.longVersionCode?.toString()
            } ?: "not-available",
            minSdkVersion = (try {
                // Any throwable here, as well as a null application, turns into "not-available".
                // The target SDK read below follows the same pattern.
                KlarnaMobileSDKCommon.getApplication()?.applicationContext?.let {
                    it.applicationInfo.minSdkVersion.toString()
                }
            } catch (e: Throwable) {
                null
            }) ?: "not-available",
            targetSdkVersion = (try {
                KlarnaMobileSDKCommon.getApplication()?.applicationContext?.let {
                    it.applicationInfo.targetSdkVersion.toString()
                }
            } catch (e: Throwable) {
                null
            }) ?: "not-available",
            kotlinVersion = (try {
                KotlinVersion.CURRENT.toString()
            } catch (e: Throwable) {
                null
            }) ?: "not-available",
            wrapperSdkName = try {
                // Probes the classpath for React Native first and then Flutter. wrapperSdkName
                // stays null when neither activity class is found.
                Class.forName("com.facebook.react.ReactActivity")
                "ReactNative"
            } catch (e: ClassNotFoundException) {
                try {
                    Class.forName("io.flutter.embedding.android.FlutterActivity")
                    "Flutter"
                } catch (e: ClassNotFoundException) {
                    null
                }
            }
        )

        // Both inputs are null when there is no container.
        val sdkPayload = EventBuilders.buildSdkPayload(
            integration = container?.productConfig?.integration,
            components = container?.componentState?.value?.registry?.viewTriples,
        )

        // A ComponentPayload is always built. The log level comes from LoggingSettings only when a
        // product config exists.
        val components = container?.productConfig?.let {
            ComponentPayload(
                products = it.products,
                region = it.region,
                environment = it.environment,
                theme = it.theme,
                logLevel = LoggingSettings.instance.loggingLevel,
                resourceEndpoint = it.resourceEndpoint,
                tag = it.tag
            )
        } ?: run {
            // Without a product config every component field stays null
            ComponentPayload(
                products = null,
                region = null,
                environment = null,
                theme = null,
                logLevel = null,
                resourceEndpoint = null,
                tag = null
            )
        }

        // Reaches the asset URL through nullable casts of the tagged holder's target and its asset
        // data. Any null along the way leaves the URL null.
        val sdkConfigPayload = SdkConfigPayload(
            assetUrl = (
                (container?.taggedHolder?.target as AssetSettings?)?.assetData?.data as AssetConfig?
            )?.assetEndpoint?.url
        )

        // Add integration payload
        val integrationPayload = container?.productConfig?.let {
            // Unlike the component payload, this payload is null when there is no product config.
            IntegrationPayload(
                integration = it.integration,
                tag = it.tag,
                region = it.region,
                environment = it.environment,
                theme = it.theme,
                logLevel = LoggingSettings.instance.loggingLevel,
                sessionIdentifier = it.identifiers.sessionId,
                componentIdentifier = it.identifiers.componentId
            )
        }
        val basePayloads = AnalyticsEventPayloads().apply {
            this.metadata = metadata
            this.device = deviceInfo
            this.merchant = merchantInfo
            this.sdk = sdkPayload
            this.component = components
            this.sdkConfig = sdkConfigPayload
            // The error payload starts empty and is filled only if a later step sets it.
            this.errorPayload = null
            this.integrationPayload = integrationPayload
        }
        // --- End of BasePayloads ---
        var result = AnalyticsEvent(
            name = eventName,
            level = level,
            payloads = basePayloads,
            extraPayloads = mutableListOf(),
            extraParams = mutableMapOf(),
        )
        // Steps run one after another on the same event instance, so a later step sees, and can
        // overwrite, what earlier steps changed.
        builder.steps.forEach { step ->
            step(result)
        }
        return result
    }
}
