/*
 * Clears the wishlist by calling WishlistManager.removeAllProductsFromWishlist and returns its
 * Result, including the resulting Wishlist, unchanged.
 */
package com.calrozo.app.wishlist.domain.usecase

import com.calrozo.app.core.util.Result
import com.calrozo.app.wishlist.WishlistManager
import com.calrozo.app.wishlist.domain.model.Wishlist

class RemoveAllProductsFromWishlistUseCaseImpl(private val wishlistManager: WishlistManager) :
    RemoveAllProductsFromWishlistUseCase {
    override suspend operator fun invoke(): Result<Wishlist> =
        wishlistManager.removeAllProductsFromWishlist()
}
