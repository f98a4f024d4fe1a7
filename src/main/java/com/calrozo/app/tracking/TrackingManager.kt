/*
 * Fans tracking events out to one fixed analytics channel per ChannelType. At construction, a
 * background coroutine sends the current customer to every channel and then follows the customer
 * flow, so channels pick up later changes. Each trackEvent call reloads the customer and the
 * resources. It drops the event when the customer is missing or is a customer-service account.
 * Otherwise it checks each channel's event list, its source config and the API's disabled list
 * before forwarding. All of this runs on an IO-dispatched scope owned by this class.
 */
package com.calrozo.app.tracking

import android.content.Context
import android.util.Log
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.JsonHelper
import com.calrozo.app.core.util.Result
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.customer.domain.usecase.GetCustomerFlowUseCase
import com.calrozo.app.customer.domain.usecase.GetCustomerUseCase
import com.calrozo.app.klaviyo.manager.KlaviyoManager
import com.calrozo.app.klaviyo.usecase.UserAnonymousUseCase
import com.calrozo.app.resources.usecase.GetResourcesUseCase
import com.calrozo.app.tracking.channel.BaseChannel
import com.calrozo.app.tracking.channel.ChannelType
import com.calrozo.app.tracking.channel.RakutenChannel
import com.calrozo.app.tracking.channel.RecommendChannel
import com.calrozo.app.tracking.channel.facebook.FacebookChannel
import com.calrozo.app.tracking.channel.ga4.GA4Channel
import com.calrozo.app.tracking.channel.klaviyo.KlaviyoChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class TrackingManager(
    private val context: Context,
    private val getCustomerFlowUseCase: GetCustomerFlowUseCase,
    private val getCustomerUseCase: GetCustomerUseCase,
    private val getResourcesUseCase: GetResourcesUseCase,
    private val userAnonymousUseCase: UserAnonymousUseCase,
    private val klaviyoManager: KlaviyoManager,
    errorHandler: ErrorHandler,
) {
    companion object {
        const val LOG_TAG = "TRACKING_MANAGER"
    }

    /**
     * Holds one channel instance per type for the manager's lifetime. mapOf keeps insertion order,
     * so channels are visited in this order.
     */
    private val channelList: Map<ChannelType, BaseChannel> = mapOf(
        ChannelType.Rakuten to RakutenChannel(context, errorHandler),
        ChannelType.Facebook to FacebookChannel(context),
        ChannelType.Recommend to RecommendChannel(context, errorHandler),
        ChannelType.GA4 to GA4Channel(context, errorHandler),
        ChannelType.Klaviyo to KlaviyoChannel(context, userAnonymousUseCase, klaviyoManager),
    )

    /**
     * Because trackEvent only launches here, it returns before any channel has been reached.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    init {
        coroutineScope.launch {
            // The one-off fetch seeds the channels right away. If it fails, they wait for the
            // first non-null emission of the flow.
            val customer = getCustomerUseCase()
            if (customer is Result.Success) {
                setCustomer(customer.data)
            }

            launch {
                // Null emissions are filtered out, so channels only ever receive a concrete
                // customer.
                getCustomerFlowUseCase().filterNotNull().collect {
                    setCustomer(it)
                }
            }
        }
    }

    /**
     * Calls the callback exactly once and synchronously. It passes false when the channel does not
     * list the event type. It passes true when the type is listed and has no config or has null
     * trackingSources. Otherwise it passes whether those sources contain eventSource; for example,
     * sources [WEBVIEW] with a NATIVE event give false.
     */
    private fun canTrackEvent(
        event: BaseTrackingEvent,
        eventSource: TrackingSource,
        trackingScreenData: BaseTrackingScreenData?,
        channel: BaseChannel,
        callback: (Boolean) -> Unit
    ) {
        if (channel.eventList.contains(event.type)) {
            // A listed type without a config entry counts as allowed from every source.
            val config = channel.eventsConfig.getOrDefault(event.type, null)

            if (config != null) {
                callback(config.trackingSources == null || config.trackingSources.contains(eventSource))
            } else {
                callback(true)
            }
        } else {
            callback(false)
        }
    }

    /**
     * Called both from the initial fetch and from every flow emission; each one replaces the
     * customer on every channel.
     */
    private fun setCustomer(customer: Customer) {
        if (channelList.isNotEmpty()) {
            for (channel in channelList.values) {
                channel.setCustomer(customer)
            }
        }
    }

    /**
     * Unlike trackEvent, this runs on the caller's thread and reaches channels in map order.
     */
    public fun onLongInactivity() {
        channelList.forEach {
            it.value.onLongInactivity()
        }
    }

    /**
     * The same success and error callbacks are handed to every channel that accepts the event.
     * When the event is dropped before any channel, they are never passed on.
     */
    public fun trackEvent(
        event: BaseTrackingEvent,
        eventSource: TrackingSource = TrackingSource.NATIVE,
        trackingScreenData: BaseTrackingScreenData? = null,
        successCallback: (() -> Unit)? = null,
        errorCallback: ((Throwable) -> Unit)? = null,
    ) {
        coroutineScope.launch {
            // The customer is fetched again for each event rather than taken from what setCustomer
            // last pushed.
            val customer = getCustomerUseCase()

            // Nothing is tracked without a loaded customer or for customer service accounts
            if (customer !is Result.Success || customer.data.isCustomerService) {
                return@launch
            }

            (getResourcesUseCase() as? Result.Success)?.let { resources ->
                for (entry in channelList.entries) {
                    canTrackEvent(event, eventSource, trackingScreenData, entry.value) { canTrack ->
                        if (canTrack) {
                            // A match skips only this channel. For example, if the list holds
                            // GA4's name, the other four channels still receive the event.
                            if (!resources.data.disabledTrackings.contains(entry.key.disabledTrackingChannelName)) {
                                // Null dto or screen data is logged as an empty JSON string.
                                Log.d(LOG_TAG, "Track event: ${event::class.simpleName}\nTo channel: ${entry.key}\nWith data: ${JsonHelper.toJson(event.dto ?: "")}\nFrom source: $eventSource\nWith screen data: ${JsonHelper.toJson(trackingScreenData ?: "")}")
                                entry.value.trackEvent(event, eventSource, trackingScreenData, successCallback, errorCallback)
                            } else {
                                Log.d(LOG_TAG, "Tracking event: ${event::class.simpleName}\n to channel ${entry.key} is disabled by API config.")
                            }
                        }
                    }
                }
            }

        }
    }
}
