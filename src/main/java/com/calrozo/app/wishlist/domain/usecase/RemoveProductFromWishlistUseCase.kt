/*
 * Declares removal of one product described by a WishlistProductDTO, returning the updated
 * Wishlist in a Result.
 */
package com.calrozo.app.wishlist.domain.usecase

import com.calrozo.app.core.util.Result
import com.calrozo.app.wishlist.domain.dto.WishlistProductDTO
import com.calrozo.app.wishlist.domain.model.Wishlist

interface RemoveProductFromWishlistUseCase {
    suspend operator fun invoke(wishlistProductDTO: WishlistProductDTO): Result<Wishlist>
}
