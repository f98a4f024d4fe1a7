/*
 * Builds the remove-from-wishlist tracking event by wrapping the removed WishlistItem and the
 * encoded wishlist id in a WishlistItemDTO.
 */
package com.calrozo.app.tracking

import com.calrozo.app.tracking.dto.BaseTrackingDTO
import com.calrozo.app.tracking.dto.WishlistItemDTO
import com.calrozo.app.wishlist.domain.model.WishlistItem

/**
 * Tracks removal of products from wishlist.
 */
class RemoveProductFromWishlistEvent private constructor(
    dto: BaseTrackingDTO? = null
) : BaseTrackingEvent(dto) {

    override val type: TrackingEvent = TrackingEvent.RemoveProductFromWishlistEvent

    companion object {
        /**
         * Called like a constructor; the private constructor's default null dto is never used by
         * this path.
         */
        operator fun invoke(
            recommendEncodedWishlistId: String?,
            removedItem: WishlistItem
        ): RemoveProductFromWishlistEvent {
            // The wishlist item is passed in as-is, and category is always null.
            val removedProduct = WishlistItemDTO(
                recommendEncodedWishlistId = recommendEncodedWishlistId,
                wishlistItem = removedItem,
                category = null
            )
            return RemoveProductFromWishlistEvent(dto = removedProduct)
        }
    }
}
