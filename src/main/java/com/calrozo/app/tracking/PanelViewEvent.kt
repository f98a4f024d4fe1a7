package com.calrozo.app.tracking

import com.calrozo.app.pdp.ui.model.ViewRelatedProductCollection
import com.calrozo.app.tracking.dto.BaseTrackingDTO
import com.calrozo.app.tracking.dto.PanelViewEventDTO

/**
 * productsCount is taken from the same list as products, so the two match when built through
 * invoke.
 */
internal class PanelViewEvent(dto: BaseTrackingDTO? = null) : BaseTrackingEvent(dto) {

    override val type: TrackingEvent = TrackingEvent.PanelViewEvent

    companion object {
        operator fun invoke(collection: ViewRelatedProductCollection): PanelViewEvent =
            PanelViewEvent(
                PanelViewEventDTO(
                    products = collection.products,
                    panelId = collection.code,
                    productsCount = collection.products.size
                )
            )
    }
}
