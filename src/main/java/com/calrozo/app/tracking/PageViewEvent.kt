/*
 * Page view event; a null preselectedTabName is handed to PageViewDTO as an empty string through
 * orEmpty.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.PageViewDTO

internal class PageViewEvent(private val preselectedTabName: String? = null) :
    BaseTrackingEvent(PageViewDTO(preselectedTabName.orEmpty())) {
    override val type: TrackingEvent = TrackingEvent.PageView
}
