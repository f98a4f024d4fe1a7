/*
 * Removes entries matched by a product code through
 * WishlistManager.removeMasterProductFromWishlist. The code string is forwarded without checks, so
 * the manager decides the outcome for empty or unknown codes.
 */
package com.calrozo.app.wishlist.domain.usecase

import com.calrozo.app.core.util.Result
import com.calrozo.app.wishlist.WishlistManager
import com.calrozo.app.wishlist.domain.model.Wishlist

class RemoveMasterProductFromWishlistUseCaseImpl(private val wishlistManager: WishlistManager) :
    RemoveMasterProductFromWishlistUseCase {
    override suspend operator fun invoke(productCode: String): Result<Wishlist> =
        wishlistManager.removeMasterProductFromWishlist(productCode)
}
