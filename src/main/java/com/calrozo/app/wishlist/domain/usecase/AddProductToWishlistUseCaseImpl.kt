/*
 * Adds one product by handing the DTO straight to WishlistManager, so any checks, error handling
 * and state updates happen there.
 */
package com.calrozo.app.wishlist.domain.usecase

import com.calrozo.app.core.util.Result
import com.calrozo.app.wishlist.WishlistManager
import com.calrozo.app.wishlist.domain.dto.WishlistProductDTO
import com.calrozo.app.wishlist.domain.model.Wishlist

class AddProductToWishlistUseCaseImpl(private val wishlistManager: WishlistManager) :
    AddProductToWishlistUseCase {
    /**
     * The manager's Result, including failures, is returned unchanged.
     */
    override suspend operator fun invoke(wishlistProductDTO: WishlistProductDTO): Result<Wishlist> =
        wishlistManager.addProductToWishlist(wishlistProductDTO)
}
