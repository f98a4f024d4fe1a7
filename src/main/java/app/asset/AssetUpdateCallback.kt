/*
 * Completes an update once a fetch result arrives: a successful response body is deserialized, a
 * Precondition is derived from its Last-Modified header, the new asset is compared with the stored
 * one to get and report a validation status, and then both are saved and a validation event
 * carrying the header value is logged. Failures, from the fetch or thrown here, go to
 * updater.onUpdateFailed, and each path ends in onComplete.
 */
package app.asset

import analytics.AssetErrorCode
import analytics2.AnalyticsEvent
import app.util.SdkUtils
import common.ValidationResult
import common.ValidationStatus
import di.DependencyContainer
import events.EventBuilders
import okhttp3.Response

/*
 * Callback to update asset
 * */
internal class AssetUpdateCallback(
    private val onComplete: () -> Unit,
    private val updater: AssetUpdater<*>
) : (Any) -> Unit {

    /*
    * Function that is called with the fetch result to complete updating the asset
    * */
    override fun invoke(payload: Any) {
        // The cast sits outside the try, so a payload that is not a ValidationResult throws to the
        // caller without onComplete.
        val checkResult: ValidationResult = payload as ValidationResult
        try {
            // A Success with a null response, as sent for status 304, or a null body skips
            // straight to onComplete.
            checkResult.handle(
                success = { response: Response? ->
                    val body: String? = response?.g?.B()
                    if (response != null && body != null) {
                        val holder = (updater.dependencyContainer as DependencyContainer?)?.holder
                        val deserialized = updater.deserializer.deserialize(
                            body,
                            holder
                        )
                        // A null deserialization result leaves the stored asset and precondition
                        // unchanged.
                        if (deserialized != null) {
                            val asset = AssetData(deserialized, source = body)
                            // A missing header, assetCache or loadedState, or any exception, makes
                            // the precondition null; otherwise its source is the new Precondition
                            // serialized through loadedState.toJson.
                            val precondition = try {
                                run {
                                    val lastModified = Response.s(response, "Last-Modified") ?: return@run null
                                    val persistence = updater.assetCache ?: return@run null
                                    val currentAssetAsString = persistence.loadedState ?: return@run null
                                    val data = Precondition(lastModified = lastModified)
                                    val source = currentAssetAsString.toJson(data)
                                    AssetData(data, source = source)
                                }
                            } catch (ex: Throwable) {
                                null
                            }
                            updater.logEvent(EventBuilders.forEvent(updater.updateEvent))
                            try {
                                // Both reads happen before the saves below, so the status compares
                                // the fetched values against the previously stored ones.
                                val cachedPrecondition = updater.assetCache?.loadAssetSafely()
                                val currentAsset = updater.loadAssetSafely()
                                // True when the fetched asset differs from the loaded one; AssetData
                                // equality compares both data and source.
                                val isContentUpdated = asset != currentAsset

                                val status: ValidationStatus = updater.validationStatus(
                                    preconditionData = precondition,
                                    cachedPrecondition = cachedPrecondition,
                                    isContentUpdated = isContentUpdated
                                )
                                updater.report(
                                    status = status,
                                    precondition = precondition,
                                    cachedPrecondition = cachedPrecondition,
                                    isContentUpdated = isContentUpdated
                                )
                            } catch (ex: Throwable) {
                                // A validation error is only reported; the asset and precondition
                                // are still saved afterwards.
                                val message = "Failed to validate asset, exception: ${ex.message}"
                                updater.logEvent(AnalyticsEvent.errorEvent(
                                    AssetErrorCode.ASSET_VALIDATION_ERROR.tag,
                                    message
                                ))
                                ValidationStatus.SUCCESS
                            }
                            updater.saveAsset(asset)
                            updater.assetCache?.saveAsset(precondition)
                            SdkUtils.logDebug(updater, "${updater.descriptor} updated to version: ${(precondition?.data as Precondition?)?.lastModified ?: "unknown"}")

                            // Without a Last-Modified header the payload value is null, while the
                            // debug line above prints unknown.
                            val version = (precondition?.data as Precondition?)?.lastModified

                            val validationEventBuilder = EventBuilders.forEvent(updater.validationEvent)
                            validationEventBuilder.addPayload("lastModified" to version)
                            updater.logEvent(validationEventBuilder)
                        }
                    }
                    onComplete()
                }, failure = { error: Throwable ->
                    updater.onUpdateFailed(error.message)
                    onComplete()
                }
            )
        } catch (ex: Throwable) {
            updater.onUpdateFailed(ex.message)
            onComplete()
        }
    }
}
