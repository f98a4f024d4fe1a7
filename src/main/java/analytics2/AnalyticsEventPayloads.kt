/*
 * Groups the six required payloads with the optional ones for an analytics event, and turns them
 * into a map from each payload's identifier to its parameters. AnalyticsEventPayloadsSerializer
 * builds its output from toMap.
 */
package analytics2

import components.ComponentPayload
import kotlinx.serialization.Serializable
import klarna.payloads.DevicePayload
import klarna.payloads.ErrorPayload
import klarna.payloads.IntegrationPayload
import klarna.payloads.MerchantPayload
import klarna.payloads.MetadataPayload
import klarna.payloads.Payload
import klarna.payloads.SdkConfigPayload
import klarna.payloads.SdkPayload

/**
 * Every field is var, so payloads can be swapped in place, and toMap reflects whatever values are
 * current when it is called.
 */
@Serializable(with = AnalyticsEventPayloadsSerializer::class)
internal data class AnalyticsEventPayloads(
    var metadata: MetadataPayload,
    var device: DevicePayload,
    var merchant: MerchantPayload,
    var sdk: SdkPayload,
    var component: ComponentPayload,
    var sdkConfig: SdkConfigPayload,
    var messageBridge: Payload? = null,
    var webView: Payload? = null,
    var webViewWrapper: Payload? = null,
    var message: Payload? = null,
    var webViewMessage: Payload? = null,
    var bridgeMessage: Payload? = null,
    var messageQueueControllerPayload: Payload? = null,
    var errorPayload: ErrorPayload? = null,
    var integrationPayload: IntegrationPayload? = null,
) {
    // The integration payload is not part of the map.
    internal fun toMap(): Map<String, Map<String, String?>> {
        // Absent optional payloads are filtered out, so they produce no key. associateBy keeps the
        // last value for a repeated identifier, so a later entry in this list would override an
        // earlier one with the same identifier.
        return listOf(
            metadata,
            device,
            merchant,
            sdk,
            component,
            sdkConfig,
            messageBridge,
            webView,
            webViewWrapper,
            message,
            webViewMessage,
            bridgeMessage,
            messageQueueControllerPayload,
            errorPayload,
        )
            .filterNotNull()
            .associateBy({ it.identifier }, { it.toParams() })
    }
}
