/*
 * Defines what a tracking channel subclass must supply: the events it handles, per-event
 * configuration, customer binding and event delivery with optional result callbacks.
 */
package com.calrozo.app.tracking.channel

import android.content.Context
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.tracking.BaseTrackingEvent
import com.calrozo.app.tracking.BaseTrackingScreenData
import com.calrozo.app.tracking.TrackingEvent
import com.calrozo.app.tracking.TrackingEventConfig
import com.calrozo.app.tracking.TrackingSource

abstract class BaseChannel(private val context: Context) {

    abstract val eventList: List<TrackingEvent>

    abstract val eventsConfig: Map<TrackingEvent, TrackingEventConfig>

    /**
     * Does nothing unless a subclass overrides it to react to long inactivity.
     */
    open fun onLongInactivity() {

    }

    abstract fun setCustomer(customer: Customer)
    /**
     * Screen data and both callbacks default to null, so callers may omit them.
     */
    abstract fun trackEvent(
        event: BaseTrackingEvent,
        eventSource: TrackingSource,
        trackingScreenData: BaseTrackingScreenData? = null,
        successCallback: (() -> Unit)? = null,
        errorCallback: ((error: Throwable) -> Unit)? = null
    )
}
