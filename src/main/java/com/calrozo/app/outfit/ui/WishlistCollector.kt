/*
 * Passes each wishlist update from the collected flow unchanged to the fragment's invalidate
 * callback.
 */
package com.calrozo.app.outfit.ui

import com.calrozo.app.wishlist.domain.model.WishlistItems
import kotlinx.coroutines.flow.FlowCollector

internal class WishlistCollector(
    private val fragment: OutfitFragment
) : FlowCollector<WishlistItems> {
    override suspend fun emit(items: WishlistItems) {
        fragment.onWishlistInvalidateCallback.invoke(items)
    }
}
