package com.calrozo.app

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.calrozo.app.banner.data.BannersLocalDataSource
import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.cache.DataStoreManager
import com.calrozo.app.core.data.local.LocalDatabase
import com.calrozo.app.core.data.local.mapper.PromotionMapper
import com.calrozo.app.core.data.local.repository.PromotionRepository
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.customer.domain.usecase.SwitchEnvironmentUseCase
import com.calrozo.app.menu.data.repository.MenuRepository
import com.calrozo.app.plp.PLPViewModel
import com.calrozo.app.plp.RecommendFiltersManager
import com.calrozo.app.plp.data.api.PLPApiService
import com.calrozo.app.plp.data.repository.RecommendFiltersRepository
import com.calrozo.app.resources.ResourceManager
import com.calrozo.app.tracking.TrackingManager
import com.calrozo.app.wishlist.WishlistManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf

/** The running app's Hilt singleton component: the objects the program itself made and joined. */
val appComponent
    get() = ApplicationProvider.getApplicationContext<CalrozoApplication>().generatedComponent()
        as DaggerCalrozoApplication_HiltComponents_SingletonC.SingletonCImpl

/** Runs a suspending call off the main thread while the main looper keeps serving callbacks. */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> await(block: suspend () -> T): T {
    val deferred = CoroutineScope(Dispatchers.IO).async { block() }
    waitFor { deferred.isCompleted }
    return deferred.getCompleted()
}

/** Serves the main looper until the condition holds (30 s at most: CI machines are slower). */
fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Taps the shown view holding [text] (its nearest clickable parent), then lets the app answer for 3 s. */
fun tap(activity: Activity, text: String) {
    fun find(v: View): View? = if (v.isShown && v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    var v = find(activity.window.decorView)
    while (!v!!.isClickable) v = v.parent as View
    v.performClick()
    val end = System.currentTimeMillis() + 3000
    waitFor { System.currentTimeMillis() > end }
}

// The running app's singletons that tests of other packages use (the component's provider fields are package-private).
val customerManager get() = appComponent.customerManagerProvider.get() as CustomerManager
val menuRepository get() = appComponent.provideMenuRepositoryProvider.get() as MenuRepository
val contextStorage get() = appComponent.contextStorageProvider.get() as ContextStorage
val resourceManager get() = appComponent.resourceManagerProvider.get() as ResourceManager
val switchEnvironmentUseCase get() = appComponent.provideSwitchEnvironmentUseCaseProvider.get() as SwitchEnvironmentUseCase
val database get() = appComponent.provideDatabaseProvider.get() as LocalDatabase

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
