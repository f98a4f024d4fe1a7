/*
 * Sends one GET request to the optional url through the owner's HTTP client, and writes a debug
 * message on the given scope only when the response is not successful or the call throws.
 */
package app.impression

import app.http.RequestBuilder
import app.util.logDebug
import kotlinx.coroutines.CoroutineScope

public class SendImpressionLambda(private val url: String?, private val owner: OsmConfigManager) {
    /**
     * Yields null without any request when url is null, and also when the response succeeds.
     */
    public suspend fun send(scope: CoroutineScope): Unit? = url?.let { endpoint ->
        try {
            val builder = RequestBuilder(2)
            builder.method("GET", null)
            builder.url(endpoint)
            builder.build()
                .let { owner.httpClient.newCall(it) }
                .execute()
                .use { response ->
                    response.takeUnless { it.isSuccessful }
                        ?.let { "Failed to send impression to OSM endpoint: $endpoint. Response Code: ${it.code}" }
                }
        } catch (e: Throwable) {
            "Failed to send impression to OSM endpoint: $endpoint. Error: ${e.message}"
        }?.let { scope.logDebug(it) }
    }
}
