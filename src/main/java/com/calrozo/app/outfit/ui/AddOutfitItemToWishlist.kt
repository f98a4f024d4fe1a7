/*
 * Toggles an outfit item's wishlist state from its list tile. If the item is already wishlisted,
 * it removes it: by size when a size is selected, otherwise the master product. If not, it adds
 * it. On failure the button is reset to the unchanged flag, and a toast reports a lost connection
 * or a generic error. On success the wishlist is reloaded and the flag is recomputed against it,
 * so the button follows the reloaded list rather than simply inverting.
 */
package com.calrozo.app.outfit.ui

import com.calrozo.app.core.data.api.exception.NoConnectionException
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.core.util.Result
import com.calrozo.app.outfit.ui.model.ViewOutfitItem
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.plp.ui.part.PLPItem
import com.calrozo.app.wishlist.domain.dto.WishlistProductDTO

internal suspend fun OutfitFragment.addOutfitItemToWishlist(
    product: ViewProduct,
    outfitItem: ViewOutfitItem,
    productCode: String,
    plpItem: PLPItem,
) {
    val result = if (product.isAddedToWishlist) {
        if (outfitItem.selectedSize != null) {
            wishlistManager.removeProductFromWishlist(WishlistProductDTO(outfitItem.item.product.code, productCode))
        } else {
            wishlistManager.removeMasterProductFromWishlist(productCode)
        }
    } else {
        wishlistManager.addProductToWishlist(WishlistProductDTO(outfitItem.item.product.code, productCode))
    }
    if (result is Result.Failure) {
        // product.isAddedToWishlist has not been changed at this point, so this puts the button
        // back to its pre-toggle state.
        plpItem.setWishlistButtonState(product.isAddedToWishlist)
        (requireActivity() as? BaseActivity)?.let {
            if (result.e is NoConnectionException) {
                it.showNoInternetConnectionToast()
            } else {
                it.showSomethingWentWrongToast()
            }
        }
        return
    }

    val wishlist = wishlistManager.getWishlist()
    if (wishlist is Result.Success) {
        val wishlistItems = wishlist.data
        val isAddedToWishlist = wishlistManager.isProductAddedToWishlist(
            wishlistItems,
            product.toProduct(),
            outfitItem.selectedSize?.toProductSize()
        )
        product.isAddedToWishlist = isAddedToWishlist
        plpItem.setWishlistButtonState(product.isAddedToWishlist)
    } else {
        // If the reload fails, the flag is not updated and the button keeps showing the pre-toggle
        // value.
        plpItem.setWishlistButtonState(product.isAddedToWishlist)
    }
}
