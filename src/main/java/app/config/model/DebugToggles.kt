/*
 * Pairs an optional console toggle with an optional web-view toggle, both defaulting to null.
 */
package app.config.model

import kotlinx.serialization.Serializable

@Serializable(with = DebugTogglesSerializer::class)
public data class DebugToggles internal constructor(
  public val console: ConsoleToggle? = null,
  public val webView: WebViewToggle? = null,
)
