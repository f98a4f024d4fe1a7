/*
 * Wishlist tracking event whose private constructor is reached only through the companion invoke,
 * which wraps the wishlist id, the added item and an optional category in a WishlistItemDTO.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.BaseTrackingDTO
import com.calrozo.app.tracking.dto.WishlistItemDTO
import com.calrozo.app.wishlist.domain.model.WishlistItem

class AddProductToWishlistEvent : BaseTrackingEvent {

    override val type = TrackingEvent.AddProductToWishlistEvent


    private constructor(dto: BaseTrackingDTO? = null) : super(dto)

    companion object {

        operator fun invoke(
            recommendEncodedWishlistId: String?,
            addedItem: WishlistItem,
            category: String?
        ): AddProductToWishlistEvent {

            return AddProductToWishlistEvent(WishlistItemDTO(recommendEncodedWishlistId, addedItem, category))
        }
    }
}
