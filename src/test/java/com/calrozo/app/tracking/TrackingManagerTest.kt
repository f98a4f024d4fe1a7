package com.calrozo.app.tracking

import android.app.Application
import com.calrozo.app.core.data.model.util.Quantity
import com.calrozo.app.core.initializers.AppEventsLoggerInitializer
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepositoryImpl
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.customer.domain.model.CustomerCounts
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.customer.domain.usecase.GetCustomerFlowUseCase
import com.calrozo.app.customer.domain.usecase.GetCustomerUseCase
import com.calrozo.app.klaviyo.data.repository.KlaviyoRepository
import com.calrozo.app.klaviyo.manager.KlaviyoManager
import com.calrozo.app.klaviyo.usecase.*
import com.calrozo.app.resources.data.model.Resources
import com.calrozo.app.resources.usecase.GetResourcesUseCase
import com.calrozo.app.tracking.dto.ProductDTO
import com.dalmetec.sdk.Recommend
import com.google.firebase.FirebaseApp
import com.klaviyo.analytics.Klaviyo
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackingManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun customer(isCustomerService: Boolean) = Customer(true, isCustomerService, 7, null, null, null, null, "ann@shop.example", null,
        Environment("GB", "en", "GBP", "uk", "gbp", "en-GB", "main", "main"), CustomerCounts(Quantity(0), Quantity(0)),
        "csrf", "1", "1", "1", "1", "1", "1", null, null)

    /**
     * The real channels, Klaviyo manager and preferences; only the customer and the resources' disabled list are given.
     * The Klaviyo site API repository answers nothing (these events never reach the site API).
     */
    private fun manager(customer: Customer, disabledTrackings: List<String>): TrackingManager {
        FirebaseApp.initializeApp(app)
        AppEventsLoggerInitializer().init(app)
        val prefs = PreferenceRepositoryImpl(app)
        val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KlaviyoRepository::class.java)) { _, method, _ ->
            if (method.returnType == Flow::class.java) emptyFlow<Any>() else null
        } as KlaviyoRepository
        val site = SiteRequestUseCase(repo, SubscribeStatusUseCase(prefs))
        val klaviyoManager = KlaviyoManager(FirebaseTokenUseCase(prefs), DeviceIdUseCase(prefs), ExternalIdUseCase(prefs), UserAnonymousUseCase(prefs),
            SubscribeStatusUseCase(prefs), site, DeviceInfoUseCase(app, prefs), SendErrorUseCase(repo, site), UserEmailUseCase(prefs), ActiveOnAppUseCase(), ActiveOnSiteUseCase(), ErrorHandler())
        val profile = Klaviyo.anonymousId
        return TrackingManager(app,
            object : GetCustomerFlowUseCase { override fun invoke() = flowOf(customer) },
            object : GetCustomerUseCase { override suspend fun invoke(reload: Boolean) = Result.Success(customer) },
            object : GetResourcesUseCase { override suspend fun invoke() = Result.Success(Resources("1", "en", emptyMap(), disabledTrackings)) },
            UserAnonymousUseCase(prefs), klaviyoManager, ErrorHandler()
        ).also { waitFor { Klaviyo.anonymousId != profile } } // the customer has reached the channels
    }

    private fun waitFor(condition: () -> Boolean) = repeat(150) { if (!condition()) Thread.sleep(20) }

    private fun channelsReached() = ShadowLog.getLogsForTag(TrackingManager.LOG_TAG).mapNotNull { Regex("To channel: (\\w+)").find(it.msg)?.groupValues?.get(1) }

    private fun trackProductView(manager: TrackingManager) = manager.trackEvent(
        OpenPdpEvent(ProductDTO("Dress", "Brand", 40.0, 50.0, 40.0, "Robe", "D1-M", "D1", 1), "GBP", "Girls"),
        trackingScreenData = PDPScreenData("https://shop.example/d1", "Dress", "D1", 40f)
    )

    @Test
    fun productViewReachesEveryChannelThatListsItExceptTheDisabledOne() {
        trackProductView(manager(customer(false), listOf("Facebook")))
        waitFor { channelsReached().size == 3 && Klaviyo.events.any { it.metric == "VIEWED_PRODUCT" } }

        assertEquals(setOf("Recommend", "GA4", "Klaviyo"), channelsReached().toSet())
        assertTrue(ShadowLog.getLogsForTag(TrackingManager.LOG_TAG).any { "channel Facebook is disabled by API config" in it.msg })
        val viewed = Klaviyo.events.last { it.metric == "VIEWED_PRODUCT" }
        assertEquals("D1-M", viewed.properties["ProductID"])
        assertEquals("£50.00", viewed.properties["formattedOriginalPrice"])
        assertTrue(ShadowLog.getLogsForTag(TrackingManager.LOG_TAG).any { "\"view_item\"" in it.msg && "\"item_id\": \"D1\"" in it.msg })
        assertTrue(Recommend.deviceService.pending.any { "D1-M" in it })
    }

    @Test
    fun customerServiceAccountIsNotTracked() {
        trackProductView(manager(customer(true), emptyList()))
        Thread.sleep(300)
        assertTrue(channelsReached().isEmpty())
    }
}
