/*
 * Holds one optional localized entry: a default flag, locale, language, region and value, each
 * null when absent. toString prints every property by name.
 */
package app.config.model

import kotlinx.serialization.Serializable

@Serializable(with = LocalizationSerializer::class)
public data class Localization internal constructor(
  public val default: Boolean? = null,
  public val locale: String? = null,
  public val language: String? = null,
  public val region: String? = null,
  public val value: String? = null,
) {
  override fun toString(): String = "Localization(default=$default, locale=$locale, language=$language, region=$region, value=$value)"
}
