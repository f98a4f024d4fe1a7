/*
 * Records a failed purchase: invoke wraps the error message and payment type in a DTO for the
 * private constructor, so callers never build the DTO themselves.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.ErrorPurchaseEventDTO

class ErrorPurchaseEvent private constructor(dto: ErrorPurchaseEventDTO) : BaseTrackingEvent(dto) {
    companion object {
        operator fun invoke(errorMessage: String, paymentType: String): ErrorPurchaseEvent {
            return ErrorPurchaseEvent(ErrorPurchaseEventDTO(errorMessage, paymentType))
        }
    }

    override val type: TrackingEvent = TrackingEvent.ErrorPurchase
}
