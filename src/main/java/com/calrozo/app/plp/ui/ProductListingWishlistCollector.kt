/*
 * Forwards each emitted wishlist value straight to the fragment's wishlist invalidate callback,
 * doing nothing else.
 */
package com.calrozo.app.plp.ui

import com.calrozo.app.wishlist.domain.model.WishlistItems
import kotlinx.coroutines.flow.FlowCollector

internal class ProductListingWishlistCollector(private val fragment: ProductListingFragment) : FlowCollector<WishlistItems> {

    override suspend fun emit(value: WishlistItems) {
        fragment.onWishlistInvalidateCallback(value)
    }
}
