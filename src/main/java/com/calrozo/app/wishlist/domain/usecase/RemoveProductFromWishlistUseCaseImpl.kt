/*
 * Removes one product by passing the DTO to WishlistManager.removeProductFromWishlist. It takes
 * the same DTO type as AddProductToWishlistUseCaseImpl, so one value can drive both adding and
 * removing.
 */
package com.calrozo.app.wishlist.domain.usecase

import com.calrozo.app.core.util.Result
import com.calrozo.app.wishlist.WishlistManager
import com.calrozo.app.wishlist.domain.dto.WishlistProductDTO
import com.calrozo.app.wishlist.domain.model.Wishlist

class RemoveProductFromWishlistUseCaseImpl(private val wishlistManager: WishlistManager) :
    RemoveProductFromWishlistUseCase {
    override suspend operator fun invoke(wishlistProductDTO: WishlistProductDTO): Result<Wishlist> =
        wishlistManager.removeProductFromWishlist(wishlistProductDTO)
}
