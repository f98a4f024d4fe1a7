/*
 * Forwards two kinds of app tracking events to the attribution SDK: link resolution and purchase
 * page views. Construction reads a key from the app assets, builds the SDK configuration and
 * starts SDK setup on a main-thread coroutine. That coroutine sets the initialized flag only once
 * setup returns. trackEvent checks the flag, picks a handler by the event's runtime type, unwraps
 * its DTO and launches the SDK call on the same scope, so events that arrive before setup
 * finishes, or after it fails, are dropped. Failures go to the shared error handler instead of
 * being thrown.
 */
package com.calrozo.app.tracking.channel

import android.content.Context
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.tracking.BaseTrackingEvent
import com.calrozo.app.tracking.BaseTrackingScreenData
import com.calrozo.app.tracking.ResolveLinkEvent
import com.calrozo.app.tracking.TrackingEvent
import com.calrozo.app.tracking.TrackingEventConfig
import com.calrozo.app.tracking.TrackingSource
import com.calrozo.app.tracking.WebViewPurchasePageViewEvent
import com.calrozo.app.tracking.dto.PurchasePageViewDTO
import com.calrozo.app.tracking.dto.ResolveLinkDTO
import com.calrozo.app.tracking.exception.TrackingException
import com.valvilio.attribution.sdk.Configuration
import com.valvilio.attribution.sdk.ContentItem
import com.valvilio.attribution.sdk.EventData
import com.valvilio.attribution.sdk.RakutenAdvertisingAttribution
import com.valvilio.attribution.sdk.Result
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RakutenChannel(
    context: Context,
    private val errorHandler: ErrorHandler
) : BaseChannel(context) {

    /**
     * Lists the events this channel claims, while trackEvent matches on event classes separately,
     * so the two must be kept in step.
     */
    override val eventList: List<TrackingEvent>
        get() = listOf(
            TrackingEvent.ResolveLinkEvent,
            TrackingEvent.WebViewPurchasePageViewEvent
        )

    /**
     * Returns a fresh empty map on each read, so no event carries channel-specific configuration.
     */
    override val eventsConfig: Map<TrackingEvent, TrackingEventConfig>
        get() = emptyMap()

    override fun trackEvent(
        event: BaseTrackingEvent,
        eventSource: TrackingSource,
        trackingScreenData: BaseTrackingScreenData?,
        successCallback: (() -> Unit)?,
        errorCallback: ((throwable: Throwable) -> Unit)?
    ) {
        // Setup runs asynchronously from init, so this stays false until the setup coroutine
        // completes, and calls made before then are silently ignored.
        if (!isInitialized) {
            return
        }
        // Exceptions from the dispatch are handed to errorHandler and not rethrown to the caller.
        // These include a DTO of the wrong type and an unsupported event.
        try {
            when (event) {
                is ResolveLinkEvent -> resolveLink(event)
                is WebViewPurchasePageViewEvent -> trackSuccessPurchasePage(event)
                else -> throw TrackingException("Event $event does not exist in the Rakuten event list")
            }
        } catch (exception: Throwable) {
            errorHandler.handleError(exception)
        }
    }

    override fun setCustomer(customer: Customer) {

    }

    private fun resolveLink(event: ResolveLinkEvent) {
        // Only this synchronous cast can throw into trackEvent's catch. Anything the SDK does
        // inside the launched coroutine happens after trackEvent has returned.
        val dto = event.dto as? ResolveLinkDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of ResolveLinkDTO")
        scope.launch {
            RakutenAdvertisingAttribution.resolve(
                dto.link
            ) { result ->
                when (result) {
                    is Result.Success -> {

                    }

                    is Result.Error -> {

                    }
                }
            }
        }
    }

    private fun trackSuccessPurchasePage(event: WebViewPurchasePageViewEvent) {
        val dto = event.dto as? PurchasePageViewDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of PurchasePageViewDTO")
        val order = dto.order
        val contentItems = mutableListOf<ContentItem>()
        // Builds one ContentItem per order item, keeping the order's item order and copying
        // product code, price, description and quantity positionally.
        order.items.forEach { orderItem ->
            contentItems.add(
                ContentItem(
                    orderItem.productCode,
                    orderItem.price,
                    orderItem.description,
                    orderItem.quantity
                )
            )
        }
        // Positional constructor: only order code, currency and tax total are filled, and every
        // other slot is passed as null.
        val eventData = EventData(
            order.code,
            null,
            order.currency,
            null,
            null,
            order.taxTotal,
            null,
            null,
            null
        )
        val eventParams = mapOf("sitename" to "main")
        scope.launch {
            // The array conversion happens inside the coroutine, but contentItems is fully built
            // before launch and not modified afterwards.
            val items = contentItems.toTypedArray()
            RakutenAdvertisingAttribution.sendEvent(
                "PURCHASE",
                eventData,
                eventParams,
                items
            ) { result ->
                when (result) {
                    is Result.Success -> {

                    }

                    is Result.Error -> {

                    }
                }
            }
        }
    }

    companion object {

        const val ENDPOINT_URL: String = "https://api.rakutenadvertising.io/v2/"
    }

    /**
     * Starts false and becomes true only after setup succeeds. Both failure paths in init reset it
     * to false.
     */
    private var isInitialized = false

    /**
     * Shared by setup and every SDK call, so all of them are dispatched to the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    // Private key shipped in the app assets, used to sign requests to the attribution API
    private val secretKey: String =
        context.assets.open("rad_rsa_private.pem").bufferedReader().use { it.readText() }

    /**
     * Property initializers and init run in declaration order, so secretKey and configuration are
     * ready when init starts setup. Moving init above them would pass uninitialized values.
     */
    private val configuration = Configuration(
        "com.example.app",
        "3.16.5",
        secretKey,
        ENDPOINT_URL
    )

    init {
        // Fallback for a failure that escapes the try below, applying the same reset-and-report as
        // the catch.
        val handler = CoroutineExceptionHandler { _, throwable ->
            isInitialized = false
            errorHandler.handleError(throwable)
        }
        scope.launch(handler) {
            try {
                val applicationContext = context.applicationContext
                RakutenAdvertisingAttribution.setup(
                    applicationContext,
                    configuration
                )
                isInitialized = true
            } catch (throwable: Throwable) {
                isInitialized = false
                errorHandler.handleError(throwable)
            }
        }
    }
}
