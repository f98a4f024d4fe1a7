package com.calrozo.app

import com.calrozo.app.banner.data.BannersLocalDataSource
import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.cache.DataStoreManager
import com.calrozo.app.core.data.local.mapper.PromotionMapper
import com.calrozo.app.core.data.local.repository.PromotionRepository
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.plp.PLPViewModel
import com.calrozo.app.plp.RecommendFiltersManager
import com.calrozo.app.plp.data.api.PLPApiService
import com.calrozo.app.plp.data.repository.RecommendFiltersRepository
import com.calrozo.app.tracking.TrackingManager
import com.calrozo.app.wishlist.WishlistManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// The running app's singletons of the listing part (the component's provider fields are package-private).
val bannersLocalDataSource get() = appComponent.bannersLocalDataSourceProvider.get() as BannersLocalDataSource
val recommendFiltersManager get() = appComponent.recommendFiltersManagerProvider.get() as RecommendFiltersManager
val recommendFiltersRepository get() = appComponent.provideRecommendFiltersRepositoryProvider.get() as RecommendFiltersRepository
val dataStoreManager get() = appComponent.provideDataStoreManagerProvider.get() as DataStoreManager
val wishlistManager get() = appComponent.wishlistManagerProvider.get() as WishlistManager

/** Built as ProductListingFragment builds it, from the same injected objects (the main thread's scope for the view's). */
fun plpViewModel(url: String, productPerPage: Int) = PLPViewModel(
    CoroutineScope(Dispatchers.Main), dataStoreManager, appComponent.apiManagerProvider.get() as ApiManager,
    appComponent.providePLPApiServiceProvider.get() as PLPApiService, wishlistManager,
    appComponent.trackingManagerProvider.get() as TrackingManager, appComponent.errorHandlerProvider.get() as ErrorHandler,
    recommendFiltersManager, url, productPerPage,
    appComponent.providePromotionRepositoryProvider.get() as PromotionRepository, PromotionMapper()
)
