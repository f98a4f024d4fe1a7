/*
 * Builds the XsellsClickItem tracking event; invoke packs four strings, including the price as
 * text, into one PDPClickMatchingItemXsellDTO.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.PDPClickMatchingItemXsellDTO

class XsellsItemEvent(dto: PDPClickMatchingItemXsellDTO) : BaseTrackingEvent(dto) {

    companion object {
        operator fun invoke(
            code: String, relationType: String, price: String, productCode: String
        ) = XsellsItemEvent(PDPClickMatchingItemXsellDTO(code, relationType, price, productCode))
    }

    override val type = TrackingEvent.XsellsClickItem
}
