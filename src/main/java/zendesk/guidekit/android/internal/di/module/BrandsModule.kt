/*
 * Supplies the brands HTTP client by having the injected Retrofit instance implement BrandsApi,
 * once per GuideKitScope.
 */
package zendesk.guidekit.android.internal.di.module

import retrofit2.Retrofit
import zendesk.guidekit.android.internal.di.GuideKitScope
import zendesk.guidekit.android.internal.rest.BrandsApi

internal class BrandsModule {

    @GuideKitScope
    fun providesBrandsApi(retrofit: Retrofit): BrandsApi {
        return retrofit.create(BrandsApi::class.java)
    }
}
