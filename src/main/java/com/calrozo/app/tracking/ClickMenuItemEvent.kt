/*
 * Menu-item click event that passes its DTO straight to the base event.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.ClickMenuItemDTO

class ClickMenuItemEvent(dto: ClickMenuItemDTO) : BaseTrackingEvent(dto) {
    override val type = TrackingEvent.ClickMenuItemEvent
}
