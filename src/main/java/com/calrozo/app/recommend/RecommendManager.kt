/*
 * Connects customer and push-messaging state to the Recommend SDK and builds recommendation panel
 * requests for product pages. Construction initialises the SDK, then an IO coroutine loads the
 * customer, applies its environment and default metrics through setEnvironment, and registers the
 * Firebase token. It then re-applies the environment on every customerFlow emission.
 * getRecommendPanel builds one request per RECOMMEND-type related collection, merging option
 * filters with listing filters. getRecommendPanelForSimilar sends one unfiltered request, and both
 * return results through the caller's callbacks.
 */
package com.calrozo.app.recommend

import android.app.Application
import android.content.Context
import android.util.Log
import com.calrozo.app.R
import com.calrozo.app.core.ApplicationStateManager
import com.calrozo.app.core.util.Result
import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.pdp.domain.model.ProductDetails
import com.calrozo.app.pdp.ui.part.block.RelatedProductsPanels
import com.calrozo.app.plp.domain.model.RecommendFilters
import com.calrozo.app.tracking.PageType
import com.dalmetec.sdk.Recommend
import com.dalmetec.sdk.core.data.model.Environment
import com.dalmetec.sdk.core.data.model.Metrics
import com.dalmetec.sdk.core.data.model.PriceList
import com.dalmetec.sdk.messaging.data.model.MessagingPushSubscriptionStatus
import com.dalmetec.sdk.recommendation.data.api.request.RecommendationPanelRequest
import com.dalmetec.sdk.recommendation.data.model.RecommendationPanel
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * One IO scope serves the whole lifetime, and it exists before init runs because the property
 * initialisers above init execute first.
 */
class RecommendManager(
    application: Context,
    private val applicationStateManager: ApplicationStateManager,
    customerManager: CustomerManager,
) {

    /**
     * SupervisorJob keeps a failing child, such as the token registration, from cancelling the
     * customerFlow collector.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    init {
        // The Context must really be an Application or the cast throws during construction; both
        // IDs come from string resources.
        Recommend.init(
            application as Application,
            application.resources.getString(R.string.recommend_customerId),
            application.resources.getString(R.string.recommend_encodedCustomerId),
        )
        Recommend.messagingService.setSmallIconDrawable(R.drawable.ic_platform_app_launcher_notification)

        scope.launch {
            // Runs inside the launched coroutine, so the constructor returns without waiting for
            // the customer.
            val getCustomerResult = customerManager.getCustomer()

            when (getCustomerResult) {
                is Result.Success -> {
                    setEnvironment(getCustomerResult.data)

                    // The token arrives in a Task listener outside any coroutine, so a new
                    // coroutine is launched on the same scope to call the suspending
                    // getApplicationState.
                    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            // A successful task that yields a null token is silently skipped.
                            task.result?.let { fcmToken ->
                                scope.launch {
                                    val applicationStateResult = applicationStateManager.getApplicationState()

                                    // If the application state cannot be read, the device is
                                    // neither subscribed nor given the refreshed token.
                                    if (applicationStateResult is Result.Success) {
                                        val isFirstLaunch = applicationStateResult.data.isFirstLaunch

                                        // A first launch subscribes the device; later launches only refresh the token
                                        if (isFirstLaunch) {
                                            Recommend.messagingService.setSubscriptionStatus(
                                                MessagingPushSubscriptionStatus.SUBSCRIBED,
                                                fcmToken
                                            )
                                        } else {
                                            Recommend.messagingService.setPushToken(
                                                fcmToken
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                is Result.Failure -> {
                }
            }

            // Reached after both Success and Failure, so later customer changes still reach
            // setEnvironment even when the first fetch failed.
            launch {
                customerManager.customerFlow.collect { customer ->
                    setEnvironment(customer)
                }
            }
        }
    }

    companion object {
        /**
         * Sent as the client_platform metric on every request and in the default metrics.
         */
        const val CLIENT_PLATFORM_VALUE = "android_app"

        /**
         * These three keys form the attrs list of every panel request built here.
         */
        const val DESIGNER_ATTR_KEY = "designer"
        const val IS_SALE_ATTR_KEY = "is_sale"
        const val SMALL_IMAGE_ATTR_KEY = "small_image"
    }

    /**
     * Throws RuntimeException before any request is sent when no related collection has the
     * RECOMMEND type name. With isBasePdp true, each request uses its collection's own code. With
     * false, every request uses pdp-you-might-like-panel-a, so two RECOMMEND collections give two
     * requests with the same panel code.
     */
    fun getRecommendPanel(
        customer: Customer,
        productDetails: ProductDetails, recommendFilters: RecommendFilters? = null,
        onLoad: (List<RecommendationPanel>) -> Unit,
        onError: ((Throwable) -> Unit)? = null, isBasePdp: Boolean
    ) {
        val requestContext = RecommendationPanelRequest.RecommendationPanelRequestContext(
            RecommendationPanelRequest.RecommendationPanelRequestContext.CurrentContext(productDetails.product.code)
        )
        // Built from the customer argument, not from the SDK defaults set by setEnvironment, so it
        // reflects this caller's customer.
        val metrics = Metrics(
            metrics = listOf(
                Metrics.Metric(RecommendMetrics.DELIVERY_COUNTRY.code, customer.environment.country),
                Metrics.Metric(RecommendMetrics.VS_SEGMENT.code, customer.abTestVersion),
                Metrics.Metric(RecommendMetrics.MERCHANDISING_VERSION.code, customer.merchandisingTestVersion),
                Metrics.Metric(RecommendMetrics.CLIENT_PLATFORM.code, CLIENT_PLATFORM_VALUE),
            )
        )

        val relatedProductsPanelsType = RelatedProductsPanels.RelatedProductsPanelsType.RECOMMEND

        // Only collections whose type equals the RECOMMEND type name pass; mapNotNull never drops
        // any, since the lambda always returns a request.
        val panelRequests = productDetails.relatedProductCollections.filter {
            it.type == relatedProductsPanelsType.typeName
        }.mapNotNull { relatedProductCollection ->
            val filters = mutableListOf<RecommendationPanelRequest.RecommendationPanelRequestFilter>()

            // The panelFilters option must be a List; entries that are not Maps are skipped. Each
            // Map needs String code and operator and a non-null value, otherwise the cast or !!
            // throws and the whole call fails.
            relatedProductCollection.options?.get("panelFilters")?.let { panelFiltersOption ->
                if (panelFiltersOption is List<*>) {
                    panelFiltersOption.map { panelFilter ->
                        if (panelFilter is Map<*, *>) {
                            filters.add(
                                RecommendationPanelRequest.RecommendationPanelRequestFilter(
                                    code = panelFilter["code"] as String,
                                    operator = panelFilter["operator"] as String,
                                    value = panelFilter["value"]!!
                                )
                            )
                        }
                    }
                }
            }

            // Listing filters are appended only when the collection opts in and the caller passed
            // filters, after any option filters. Multi-value filters map to in, single-value to eq
            // and range to range, e.g. one colour filter and one price range add colour in [...]
            // then price range [...].
            if (relatedProductCollection.hasProductListingFilters && recommendFilters != null) {
                recommendFilters.multiValueFilters.map {
                    filters.add(
                        RecommendationPanelRequest.RecommendationPanelRequestFilter(
                            code = it.filterName,
                            operator = "in",
                            value = it.filterValues
                        )
                    )
                }
                recommendFilters.singleValueFilters.map {
                    filters.add(
                        RecommendationPanelRequest.RecommendationPanelRequestFilter(
                            code = it.filterName,
                            operator = "eq",
                            value = it.filterValue
                        )
                    )
                }
                recommendFilters.rangeValueFilters.map {
                    filters.add(
                        RecommendationPanelRequest.RecommendationPanelRequestFilter(
                            code = it.filterName,
                            operator = "range",
                            value = it.filterValues
                        )
                    )
                }
            }
            // Logs each collection's merged filter list at debug level.
            Log.d("recommendFilter", filters.toString())

            RecommendationPanelRequest(
                panelCode = if (isBasePdp) relatedProductCollection.code else "pdp-you-might-like-panel-a",
                context = requestContext,
                filters = filters,
                attrs = listOf(
                    DESIGNER_ATTR_KEY,
                    IS_SALE_ATTR_KEY,
                    SMALL_IMAGE_ATTR_KEY,
                ),
            )
        }

        if (panelRequests.isEmpty()) {
            throw RuntimeException("Product details must include at least one recommend panel data")
        }

        // Results and errors come back only through onLoad and onError, with the product-details
        // page type.
        Recommend.recommendationService.getRecommendPanel(
            onLoad, onError, metrics, PageType.ProductDetails.type, panelRequests = panelRequests
        )
    }

    /**
     * Uses the same metrics and attributes as getRecommendPanel but sends a single request with no
     * filters. It does no collection lookup and has no empty-panel check.
     */
    fun getRecommendPanelForSimilar(
        customer: Customer,
        productCode: String,
        panelCode: String,
        onLoad: (List<RecommendationPanel>) -> Unit,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val requestContext = RecommendationPanelRequest.RecommendationPanelRequestContext(
            RecommendationPanelRequest.RecommendationPanelRequestContext.CurrentContext(productCode)
        )
        val metrics = Metrics(
            metrics = listOf(
                Metrics.Metric(RecommendMetrics.DELIVERY_COUNTRY.code, customer.environment.country),
                Metrics.Metric(RecommendMetrics.VS_SEGMENT.code, customer.abTestVersion),
                Metrics.Metric(RecommendMetrics.MERCHANDISING_VERSION.code, customer.merchandisingTestVersion),
                Metrics.Metric(RecommendMetrics.CLIENT_PLATFORM.code, CLIENT_PLATFORM_VALUE),
            )
        )

        val filters = emptyList<RecommendationPanelRequest.RecommendationPanelRequestFilter>()
        Recommend.recommendationService.getRecommendPanel(
            onLoad, onError, metrics, PageType.ProductDetails.type, panelRequests = listOf(
                RecommendationPanelRequest(
                    panelCode = panelCode, context = requestContext, filters = filters,
                    attrs = listOf(
                        DESIGNER_ATTR_KEY,
                        IS_SALE_ATTR_KEY,
                        SMALL_IMAGE_ATTR_KEY,
                    ),
                )
            )
        )
    }

    /**
     * Sets SDK-wide state that later requests fall back on: default metrics, passed with merge =
     * true, and an environment built from the customer's encoded id, email, store, currency,
     * localisation and price list. The price list uses DEFAULT fallback mode with one fallback
     * list named default. It is called with the first fetched customer and again on each
     * customerFlow emission, so the latest customer wins.
     */
    fun setEnvironment(customer: Customer) {
        Recommend.defaultMetrics = Metrics(
            metrics = listOf(
                Metrics.Metric(
                    RecommendMetrics.DELIVERY_COUNTRY.code,
                    customer.environment.country
                ),
                Metrics.Metric(RecommendMetrics.VS_SEGMENT.code, customer.abTestVersion),
                Metrics.Metric(
                    RecommendMetrics.MERCHANDISING_VERSION.code,
                    customer.merchandisingTestVersion
                ),
                Metrics.Metric(RecommendMetrics.CLIENT_PLATFORM.code, CLIENT_PLATFORM_VALUE),
            ),
            merge = true
        )
        Recommend.environment = Environment(
            customer.recommendEncodedCustomerId,
            customer.recommendEncodedCustomerEmail,
            customer.environment.store,
            customer.environment.currency,
            customer.environment.localisation,
            PriceList(
                customer.environment.priceList,
                PriceList.FallbackMode.DEFAULT,
                listOf("default")
            )
        )
    }
}
