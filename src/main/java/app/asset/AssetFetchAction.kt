/*
 * Runs one request with the updater's client and maps the response status to a ValidationResult
 * for the callback.
 */
package app.asset

import app.util.SdkUtils
import common.Failure
import common.Success
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request

/*
 * Fetch logic for retrieving asset data
 * */
class AssetFetchAction(
    private val scope: CoroutineScope,
    private val updater: AssetUpdater<*>,
    private val request: Request,
    private val callback: AssetUpdateCallback
) {
    /*
     * Fetches the asset and calls the callback with the result
     * */
    suspend fun run() {
        try {
            val response = (updater.client.value as OkHttpClient).b(request).e()
            val statusCode = response.d

            // Status 200 passes the response as Success; 304 gives Success(null), which the
            // callback treats as nothing to update; any other code, say 404, becomes a Failure
            // carrying the status in its message.
            if (statusCode != 200) {
                if (statusCode != 304) {
                    val message =
                        "Received an unexpected response code for ${updater.descriptor.first} at ${response.a_3.a_3}: $statusCode"
                    SdkUtils.logDebug(
                        scope,
                        message
                    )
                    callback(validation@Failure(
                        Throwable(message)
                    ))
                } else {
                    SdkUtils.logDebug(updater, "${updater.descriptor.second} already up to date")
                    callback(validation@Success(null))
                }
            } else {
                callback(validation@Success(response))
            }
        } catch (ex: Throwable) {
            // Exceptions thrown in the block are passed to the callback as Failure instead of
            // propagating.
            callback(validation@Failure(ex))
        }
    }
}
