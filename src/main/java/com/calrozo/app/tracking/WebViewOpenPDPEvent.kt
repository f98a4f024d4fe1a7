/*
 * Builds the open-product-page tracking event; the private constructor forces callers through
 * invoke, which packs product, currency and category into one OpenPdpDTO.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.OpenPdpDTO
import com.calrozo.app.tracking.dto.ProductDTO

class WebViewOpenPDPEvent private constructor(dto: OpenPdpDTO) : BaseTrackingEvent(dto) {
    companion object {
        operator fun invoke(
            productDTO: ProductDTO,
            currency: String,
            productCategory: String
        ) = WebViewOpenPDPEvent(OpenPdpDTO(productDTO, currency, productCategory))
    }

    override val type = TrackingEvent.WebViewOpenPDPEvent
}
