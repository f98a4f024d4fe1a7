/*
 * Bundles an integration and its identifiers with product settings. The products are computed once
 * from the integration at construction, and options is a fixed instance. Region, environment,
 * component refs, theme, endpoint and tag stay mutable, starting as null or as library defaults.
 */
package integration

import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaProduct
import com.selviren.mobile.sdk.api.KlarnaRegion
import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint
import com.selviren.mobile.sdk.api.KlarnaTheme
import com.selviren.mobile.sdk.api.options.KlarnaProductOptions

internal class ProductConfig2(
    val integration: Integration,
    val integrationIdentifiers: IntegrationIdentifiers
) {

    val options: KlarnaProductOptions = KlarnaProductOptions()
    var region: KlarnaRegion? = null
    var environment: KlarnaEnvironment? = null
    var componentRefs: ComponentRefs? = null

    val products: Set<KlarnaProduct> = KlarnaProduct.fromIntegration(integration)
    var theme: KlarnaTheme? = KlarnaTheme.default
    var resourceEndpoint: KlarnaResourceEndpoint? = KlarnaResourceEndpoint.default
    var tag: String? = null
}
