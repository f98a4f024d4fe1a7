/*
 * Matching-item panel click event: invoke builds a DTO from the clicked ViewMatchingItem and its
 * item category, and the event reports the same PdpClickMatchingItem type as
 * PDPClickMatchingItemEvent.
 */
package com.calrozo.app.tracking

import com.calrozo.app.pdp.ui.model.ViewMatchingItem
import com.calrozo.app.tracking.dto.PDPClickMatchingItemPanelDTO

class PDPClickMatchingItemPanelEvent(dto: PDPClickMatchingItemPanelDTO) : BaseTrackingEvent(dto) {
    companion object {
        operator fun invoke(product: ViewMatchingItem, itemCategory: String): PDPClickMatchingItemPanelEvent {
            return PDPClickMatchingItemPanelEvent(PDPClickMatchingItemPanelDTO(product, itemCategory))
        }
    }

    override val type = TrackingEvent.PdpClickMatchingItem
}
