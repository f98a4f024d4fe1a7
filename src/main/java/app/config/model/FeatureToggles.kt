/*
 * Holds optional feature settings, each null when absent. The companion array gives element
 * serializers by constructor position. Only index 2, blacklistUrls, holds one: an ArrayList
 * serializer of strings. The other positions are null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.StringSerializer

@Serializable(with = FeatureTogglesSerializer::class)
public data class FeatureToggles internal constructor(
  public val osm: FeatureState? = null,
  public val analytics: AnalyticsFeature? = null,
  public val blacklistUrls: ArrayList<String>? = null,
  public val authenticationBrowserFeature: AuthenticationBrowserFeature? = null,
  public val canMakePayment: CanMakePaymentFeature? = null,
  public val regionMapping: RegionMapping? = null,
) {
  public companion object {
    public val serializers: Array<KSerializer<*>?> = arrayOf(null, null, ArrayListSerializer(StringSerializer), null, null, null)
  }
}
