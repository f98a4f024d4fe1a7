/*
 * Tracking event typed PdpOpenLiveChatOnDeliveryPopupEvent; its DTO is optional and defaults to
 * null.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.BaseTrackingDTO

internal class PdpOpenLiveChatOnDeliveryPopupEvent(dto: BaseTrackingDTO? = null) : BaseTrackingEvent(
    dto
) {
    override val type: TrackingEvent = TrackingEvent.PdpOpenLiveChatOnDeliveryPopupEvent
}
