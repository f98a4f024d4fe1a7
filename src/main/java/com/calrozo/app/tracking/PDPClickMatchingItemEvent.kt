/*
 * Matching-item click event; the constructor is public, so callers may pass a DTO directly or give
 * invoke a bare code.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.PDPClickMatchingItemDTO

class PDPClickMatchingItemEvent(dto: PDPClickMatchingItemDTO) : BaseTrackingEvent(dto) {
    companion object {
        operator fun invoke(code: String): PDPClickMatchingItemEvent {
            return PDPClickMatchingItemEvent(PDPClickMatchingItemDTO(code))
        }
    }
    override val type = TrackingEvent.PdpClickMatchingItem
}
