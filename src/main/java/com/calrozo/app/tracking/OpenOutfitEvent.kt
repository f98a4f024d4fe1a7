/*
 * Outfit-open event built only through invoke, which wraps the outfit code in a DTO for the
 * private constructor.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.outfit.OpenOutfitDTO

class OpenOutfitEvent private constructor(dto: OpenOutfitDTO) : BaseTrackingEvent(dto) {
    companion object {
        operator fun invoke(outfitCode: String): OpenOutfitEvent {
            return OpenOutfitEvent(OpenOutfitDTO(outfitCode))
        }
    }

    override val type = TrackingEvent.OpenOutfitEvent
}
