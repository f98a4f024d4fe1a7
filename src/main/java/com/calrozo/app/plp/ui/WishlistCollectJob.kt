/*
 * Suspends while collecting the fragment's wishlist flow, passing every emission to
 * ProductListingWishlistCollector.
 */
package com.calrozo.app.plp.ui

internal class WishlistCollectJob(private val fragment: ProductListingFragment) {

    suspend fun invokeSuspend() {
        fragment.wishlistManager.getWishlistFLow()
            .collect(ProductListingWishlistCollector(fragment))
    }
}
