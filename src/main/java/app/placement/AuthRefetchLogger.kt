/*
 * Acts as a one-argument callback that writes a single log line about re-fetching a placement,
 * with the constructor's kind choosing among four messages: failure or success after auth
 * cancellation, and failure or success after auth.
 */
package app.placement

import com.selviren.mobile.sdk.KlarnaMobileSDKError
import logging.SdkLog

/** Logs the outcome of re-fetching the placement; [kind] selects which outcome is reported. */
class AuthRefetchLogger(
    private val owner: OsmViewController,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        // Kinds 0 and 2 are failures and append the error's message. Kind 1 and any other value
        // log success and ignore the argument.
        when (kind) {
            0 -> {
                // The argument must be a KlarnaMobileSDKError here, or the cast throws.
                val error = arg as KlarnaMobileSDKError
                SdkLog.logError(
                    null,
                    "OSM failed to re-fetch the placement after auth cancel. Error: " + error.message,
                    6,
                    owner
                )
            }
            1 -> SdkLog.logInfo(owner, "OSM successfully re-fetched the placement after auth cancellation.")
            2 -> {
                val error = arg as KlarnaMobileSDKError
                SdkLog.logError(null, "OSM failed to re-fetch the placement after auth. Error: " + error.message, 6, owner)
            }
            else -> SdkLog.logInfo(owner, "OSM successfully re-fetched the placement after auth.")
        }
    }
}
