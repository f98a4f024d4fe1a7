/*
 * Loads the wishlist and hands it to the fragment's onNewWishlistLoadedCallback; a failed load is
 * dropped with no callback.
 */
package com.calrozo.app.pdp.ui

import com.calrozo.app.core.util.Result

class LoadWishlistAction(private val outerFragment: ProductDetailFragment) {

    suspend fun execute() {
        onResume()
    }

    private suspend fun onResume() {
        val wishlistResult = outerFragment.wishlistManager.getWishlist()
        if (wishlistResult is Result.Success) {
            outerFragment.onNewWishlistLoadedCallback.invoke(wishlistResult.data)
        }
    }

}
