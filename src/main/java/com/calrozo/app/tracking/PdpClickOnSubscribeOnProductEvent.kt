/*
 * Public tracking event typed PdpClickOnSubscribeOnProductEvent; unlike the nearby string-taking
 * factories, invoke takes an already built ProductStatusDTO and pairs it with eventMessage in
 * ClickEmailBtnDTO, and the private constructor forces this path.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.pdp.ClickEmailBtnDTO
import com.calrozo.app.tracking.dto.pdp.ProductStatusDTO

class PdpClickOnSubscribeOnProductEvent private constructor(dto: ClickEmailBtnDTO) :
    BaseTrackingEvent(dto) {
    override val type: TrackingEvent = TrackingEvent.PdpClickOnSubscribeOnProductEvent

    companion object {
        operator fun invoke(productStatusDTO: ProductStatusDTO, eventMessage: String) =
            PdpClickOnSubscribeOnProductEvent(
                dto = ClickEmailBtnDTO(
                    productStatusDTO,
                    eventMessage
                )
            )
    }
}
