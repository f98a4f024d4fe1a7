/*
 * Toggles a product's wishlist membership from a product list item, keeping the item's wishlist
 * button, the product's flag and the detail view model in line with the server. If the product is
 * already flagged, it removes either the size-specific entry (when a size is selected) or the
 * whole master product (when none is). Otherwise it adds the product. Each successful change is
 * followed by a fresh getWishlist call, whose items feed pdpViewModel and recompute
 * product.isAddedToWishlist. Every path decrements wishlistRequestInProgressCount exactly once and
 * then sets the button from product.isAddedToWishlist.
 */
package com.calrozo.app.pdp.ui

import com.calrozo.app.core.data.api.exception.NoConnectionException
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.core.util.Result
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.plp.ui.part.PLPItem
import com.calrozo.app.wishlist.domain.dto.WishlistProductDTO

//    region Wishlist

internal suspend fun ProductDetailFragment.addPLPItemToWishlist(
    product: ViewProduct,
    selectedSize: ViewProductSize?,
    productCode: String,
    plpItem: PLPItem
) {
    // remove product from wishlist
    if (product.isAddedToWishlist) {
        // A selected size means the entry is removed by product code and productCode; without one,
        // the master product is removed by productCode alone.
        if (selectedSize != null) {
            val wishlistProductDTO = WishlistProductDTO(product.code, productCode)

            when (val resultRemoveProductFromWishlist = wishlistManager.removeProductFromWishlist(wishlistProductDTO)) {
                is Result.Success -> {}
                is Result.Failure -> {
                    // The flag has not changed at this point, so setting the button from it shows
                    // the state from before the request.
                    wishlistRequestInProgressCount--
                    plpItem.setWishlistButtonState(product.isAddedToWishlist)

                    // requireActivity throws if the fragment is detached; if the host is not a
                    // BaseActivity, the safe cast yields null and no toast is shown.
                    val activity = requireActivity() as? BaseActivity
                    when (resultRemoveProductFromWishlist.e) {
                        is NoConnectionException -> activity?.showNoInternetConnectionToast()
                        else -> activity?.showSomethingWentWrongToast()
                    }

                    // Returning here skips the refresh, so the counter is never decremented a
                    // second time on this path.
                    return
                }
            }

            // product has been removed from wishlist, so refresh it
            when (val resultRefreshWishlist = wishlistManager.getWishlist()) {
                is Result.Success -> {
                    val wishlistItems = resultRefreshWishlist.data

                    // The view model is updated from the refreshed list before the counter drops.
                    pdpViewModel.setIsAddedToWishlistStatus(wishlistItems)

                    // After the decrement, the flag is recomputed from the refreshed list with the
                    // selected size rather than simply negated.
                    wishlistRequestInProgressCount--

                    product.isAddedToWishlist = wishlistManager.isProductAddedToWishlist(wishlistItems, product.toProduct(), selectedSize!!.toProductSize())
                    plpItem.setWishlistButtonState(product.isAddedToWishlist)
                }
                is Result.Failure -> {
                    // The removal already succeeded, but the flag stays as it was and no toast is
                    // shown.
                    wishlistRequestInProgressCount--
                    plpItem.setWishlistButtonState(product.isAddedToWishlist)
                }
            }

        } else {
            // Failure handling matches the size-specific removal: decrement, reset the button,
            // show a toast by exception type, and skip the refresh.
            when (val resultRemoveMasterProductFromWishlist = wishlistManager.removeMasterProductFromWishlist(productCode)) {
                is Result.Success -> {}
                is Result.Failure -> {
                    wishlistRequestInProgressCount--
                    plpItem.setWishlistButtonState(product.isAddedToWishlist)

                    val activity = requireActivity() as? BaseActivity
                    when (resultRemoveMasterProductFromWishlist.e) {
                        is NoConnectionException -> activity?.showNoInternetConnectionToast()
                        else -> activity?.showSomethingWentWrongToast()
                    }

                    return
                }
            }

            // master product has been removed from wishlist, so refresh it
            when (val resultRefreshWishlist = wishlistManager.getWishlist()) {
                is Result.Success -> {
                    val wishlistItems = resultRefreshWishlist.data
                    pdpViewModel.setIsAddedToWishlistStatus(wishlistItems)
                    // With no size selected, membership is checked against the product alone.
                    wishlistRequestInProgressCount--

                    product.isAddedToWishlist = wishlistManager.isProductAddedToWishlist(wishlistItems, product.toProduct())
                    plpItem.setWishlistButtonState(product.isAddedToWishlist)
                }
                is Result.Failure -> {
                    // Unlike the other two refresh failures, this one also shows an error toast.
                    wishlistRequestInProgressCount--
                    plpItem.setWishlistButtonState(product.isAddedToWishlist)

                    val activity = requireActivity() as? BaseActivity
                    when (resultRefreshWishlist.e) {
                        is NoConnectionException -> activity?.showNoInternetConnectionToast()
                        else -> activity?.showSomethingWentWrongToast()
                    }
                }
            }
        }

        // add product to wishlist
    } else {
        // The add request uses the same DTO shape as the size-specific removal, whether or not a
        // size is selected.
        val wishlistProductDTO = WishlistProductDTO(product.code, productCode)

        when (val resultAddProductToWishlist = wishlistManager.addProductToWishlist(wishlistProductDTO)) {
            is Result.Success -> {}
            is Result.Failure -> {
                wishlistRequestInProgressCount--
                plpItem.setWishlistButtonState(product.isAddedToWishlist)

                val activity = requireActivity() as? BaseActivity
                when (resultAddProductToWishlist.e) {
                    is NoConnectionException -> activity?.showNoInternetConnectionToast()
                    else -> activity?.showSomethingWentWrongToast()
                }

                return
            }
        }

        // product has been added to wishlist, so refresh it
        when (val resultRefreshWishlist = wishlistManager.getWishlist()) {
            is Result.Success -> {
                val wishlistItems = resultRefreshWishlist.data
                pdpViewModel.setIsAddedToWishlistStatus(wishlistItems)
                // selectedSize may be null here, and it is passed to the membership check as null.
                wishlistRequestInProgressCount--

                product.isAddedToWishlist = wishlistManager.isProductAddedToWishlist(wishlistItems, product.toProduct(), selectedSize?.toProductSize())
                plpItem.setWishlistButtonState(product.isAddedToWishlist)
            }
            is Result.Failure -> {
                // The add already succeeded, but the button keeps the old flag and no toast is
                // shown.
                wishlistRequestInProgressCount--
                plpItem.setWishlistButtonState(product.isAddedToWishlist)
            }
        }
    }
}

//    endregion
