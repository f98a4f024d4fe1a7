/*
 * Wraps one optional debug script URL string, null when not given.
 */
package app.config.model

import kotlinx.serialization.Serializable

@Serializable
data class WebView(
    val onLoadDebugScriptUrl: String? = null,
)
