/*
 * Creates a wishlist-update tracking event from an encoded wishlist hash.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.BaseTrackingDTO
import com.calrozo.app.tracking.dto.WishlistUpdateDTO

/**
 * The payload defaults to null, so this constructor can build the event without any DTO.
 */
class WishlistUpdateEvent(dto: BaseTrackingDTO? = null) : BaseTrackingEvent(dto) {
    companion object {
        operator fun invoke(encodedWishlistHash: String) =
            WishlistUpdateEvent(WishlistUpdateDTO(encodedWishlistHash))
    }

    override val type = TrackingEvent.WishlistUpdateEvent

}
