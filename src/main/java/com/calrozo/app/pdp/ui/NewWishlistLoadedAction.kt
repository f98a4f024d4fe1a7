/*
 * Applies a newly loaded wishlist to the product page. Once product details load successfully, a
 * layout implementing PDPWishlistSupport updates from the items, and the view model records the
 * added-to-wishlist status. If details fail, neither step runs.
 */
package com.calrozo.app.pdp.ui

import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.pdp.ui.part.type.PDPWishlistSupport
import com.calrozo.app.wishlist.domain.model.WishlistItems

class NewWishlistLoadedAction(private val outerFragment: ProductDetailFragment, private val wishlistItems: WishlistItems) {

    suspend fun execute() {
        execute(wishlistItems)
    }

    private suspend fun execute(wishlistItems: WishlistItems) {
        val pd = outerFragment.pdpViewModel.getProductDetails(false, true)
        if (pd is ViewResult.Success) {
            if (outerFragment.currentPDPLayout is PDPWishlistSupport) {
                (outerFragment.currentPDPLayout as PDPWishlistSupport).updateByNewWishlist(wishlistItems, pd.data)
            }
            outerFragment.pdpViewModel.setIsAddedToWishlistStatus(wishlistItems)
        }
    }

}
