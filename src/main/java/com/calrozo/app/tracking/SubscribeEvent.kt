/*
 * Subscribe tracking event; the companion invoke wraps an email hash in a SubscribeDTO payload.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.BaseTrackingDTO
import com.calrozo.app.tracking.dto.SubscribeDTO

/**
 * The public constructor also accepts any payload, or none.
 */
class SubscribeEvent(payload: BaseTrackingDTO? = null) : BaseTrackingEvent(payload) {
    override val type = TrackingEvent.SubscribeEvent

    companion object {
        operator fun invoke(emailHash: String) = SubscribeEvent(
            SubscribeDTO(emailHash = emailHash)
        )
    }
}
