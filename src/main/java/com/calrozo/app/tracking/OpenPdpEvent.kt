/*
 * Product-detail open event: invoke combines a product DTO with currency and category in one DTO,
 * the only way to build the event.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.OpenPdpDTO
import com.calrozo.app.tracking.dto.ProductDTO

class OpenPdpEvent private constructor(dto: OpenPdpDTO) : BaseTrackingEvent(dto) {
    companion object {
        operator fun invoke(productDTO: ProductDTO, currency: String, productCategory: String): OpenPdpEvent {
            return OpenPdpEvent(OpenPdpDTO(productDTO, currency, productCategory))
        }
    }

    override val type = TrackingEvent.OpenPdpEvent
}
