/*
 * Sale tracking event whose optional payload stays null unless one is given.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.BaseTrackingDTO

class SaleTrackEvent(payload: BaseTrackingDTO? = null) : BaseTrackingEvent(payload) {
    override val type = TrackingEvent.SaleTrackEvent
}
