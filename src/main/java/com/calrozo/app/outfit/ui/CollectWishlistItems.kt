/*
 * Suspends while it sends each wishlist emission to the fragment through WishlistCollector.
 */
package com.calrozo.app.outfit.ui

internal suspend fun collectWishlistItems(fragment: OutfitFragment) {
    fragment.wishlistManager.wishlistFLow.collect(WishlistCollector(fragment))
}
