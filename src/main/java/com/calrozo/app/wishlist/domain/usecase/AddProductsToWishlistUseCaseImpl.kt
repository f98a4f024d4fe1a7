/*
 * Adds a list of products by passing the whole list to WishlistManager in one call, rather than
 * looping over single additions here.
 */
package com.calrozo.app.wishlist.domain.usecase

import com.calrozo.app.core.util.Result
import com.calrozo.app.wishlist.WishlistManager
import com.calrozo.app.wishlist.domain.dto.WishlistProductDTO
import com.calrozo.app.wishlist.domain.model.Wishlist

class AddProductsToWishlistUseCaseImpl(private val wishlistManager: WishlistManager) :
    AddProductsToWishlistUseCase {
    /**
     * An empty list is forwarded as it is, and the manager decides what it does.
     */
    override suspend operator fun invoke(wishlistProductDTOs: List<WishlistProductDTO>): Result<Wishlist> =
        wishlistManager.addProductsToWishlist(wishlistProductDTOs)
}
